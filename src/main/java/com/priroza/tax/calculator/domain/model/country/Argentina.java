/*
 * Supplies Argentina's purchase intervals, country and minimum refund by overriding the three
 * PurchaseCountry methods. Each getPurchaseIntervals call builds a new ascending list of three
 * intervals: 0 to 69 with value 0.00, 70 to 3800 with value 13, and one from 3801 with value 14
 * and no upper bound.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Argentina extends PurchaseCountry {
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();
        purchaseIntervals.add(new PriceIntervalMinPlus1(0,69,0.00));
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(70,3800,13.00));
        purchaseIntervals.add(new LastPurchaseInterval(3801,14.00));
        return purchaseIntervals;
    }

    @Override
    public Country getCountry() {
        return Country.ARGENTINA;
    }

    /**
     * Returns 70, the lower bound of the first interval whose value is not zero.
     */
    @Override
    public int getMinRefund() {
        return 70;
    }
}
