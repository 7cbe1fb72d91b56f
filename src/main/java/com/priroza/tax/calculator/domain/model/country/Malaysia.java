/*
 * Defines one country's rules as a two-entry interval table, a minimum value of 300 and its
 * Country constant. Each getPurchaseIntervals call builds a new list.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents Malaysia refund rules.
 */
public class Malaysia extends PurchaseCountry {

    @Override
    public int getMinRefund() {
        return 300;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();

        // The zero-valued band ends at 299, and the next entry starts at 300, the same number
        // getMinRefund returns.
        purchaseIntervals.add(new PriceIntervalMinPlus1(0, 299, 0));
        purchaseIntervals.add(new LastPurchaseInterval(300, 4.8113));

        return purchaseIntervals;
    }

    @Override
    public Country getCountry() {
        return Country.MALAYSIA;
    }
}
