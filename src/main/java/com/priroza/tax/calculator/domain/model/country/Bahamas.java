/*
 * Gives the PurchaseCountry base two Bahamas intervals on each call: 0.0 to 24.00 with value 0,
 * then one from 25 with value 5.93 and no upper bound. getMinRefund returns 25, matching that last
 * interval's lower bound, and getCountry returns Country.BAHAMAS.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Bahamas extends PurchaseCountry {
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();
        purchaseIntervals.add(new PriceIntervalMinPlus1(0.0,24.00,0));
        purchaseIntervals.add(new LastPurchaseInterval(25,5.93));
        return purchaseIntervals;
    }

    @Override
    public Country getCountry() {
        return Country.BAHAMAS;
    }

    @Override
    public int getMinRefund() {
        return 25;
    }
}
