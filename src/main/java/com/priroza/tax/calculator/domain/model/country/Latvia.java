/*
 * Supplies Country.LATVIA's minimum of 44 and a three-row table: a zero row for 0..43, a
 * PercentPurchaseIntervalMinPlus1 row for 44..100, and an open LastPurchaseInterval from 101. Each
 * call rebuilds the list.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Latvia extends PurchaseCountry {

    @Override
    public int getMinRefund() {
        return 44;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> intervals = new ArrayList<>();
        intervals.add(new PriceIntervalMinPlus1(0, 43, 0));
        // 43 + 1 = 44 and 100 + 1 = 101 keep the rows contiguous. 44 also equals getMinRefund.
        intervals.add(new PercentPurchaseIntervalMinPlus1(44, 100, 12.4));
        // The third figure here is 12.397, against 12.4 in the row before.
        intervals.add(new LastPurchaseInterval(101, 12.397));

        return intervals;
    }

    @Override
    public Country getCountry() {
        return Country.LATVIA;
    }
}
