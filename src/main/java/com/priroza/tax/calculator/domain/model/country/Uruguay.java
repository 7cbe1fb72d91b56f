/*
 * Supplies fixed Uruguay figures to the PurchaseCountry base: a minimum of 500, a two-entry band
 * table and the URUGUAY constant.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Uruguay extends PurchaseCountry {
    @Override
    public int getMinRefund() {
        return 500;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> intervals = new ArrayList<>();
        intervals.add(new PriceIntervalMinPlus1(0, 499, 0));
        // Starts at 500, one above the zero band's 499 and equal to the getMinRefund value; no
        // upper figure is given, so no band follows.
        intervals.add(new LastPurchaseInterval(500, 14.42623));
        return intervals;
    }

    @Override
    public Country getCountry() {
        return Country.URUGUAY;
    }
}
