/*
 * Supplies the Cyprus rules to the shared PurchaseCountry model: a minimum of 50, a banded table
 * of purchase intervals and the matching Country constant. The table starts with bands holding
 * whole-number values, switches to percentage bands at 3000 and ends with a single band from
 * 20000. Each lower bound is one above the previous upper bound, so read as inclusive ranges the
 * bands leave no gaps or overlaps from 0 upward.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Cyprus extends PurchaseCountry {
    /**
     * 50 equals the lower bound of the first band whose third argument is non-zero, so everything
     * below it lands in the 0–49 band with value 0.
     */
    @Override
    public int getMinRefund() {
        return 50;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new list is built on every call rather than cached, so a caller that edits the
        // returned list does not change later results.
        List<PurchaseInterval> list = new ArrayList<>();
        // The third argument rises with every band, from 0 here to 336 in the 2780–2999 band.
        list.add(new PriceIntervalMinPlus1(0, 49, 0));
        list.add(new PriceIntervalMinPlus1(50, 69, 5));
        list.add(new PriceIntervalMinPlus1(70, 89, 7));
        list.add(new PriceIntervalMinPlus1(90, 114, 9));
        list.add(new PriceIntervalMinPlus1(115, 144, 12));
        list.add(new PriceIntervalMinPlus1(145, 174, 15));
        list.add(new PriceIntervalMinPlus1(175, 204, 19));
        list.add(new PriceIntervalMinPlus1(205, 234, 22));
        list.add(new PriceIntervalMinPlus1(235, 264, 25));
        list.add(new PriceIntervalMinPlus1(265, 299, 29));
        list.add(new PriceIntervalMinPlus1(300, 349, 35));
        list.add(new PriceIntervalMinPlus1(350, 399, 42));
        list.add(new PriceIntervalMinPlus1(400, 449, 47));
        list.add(new PriceIntervalMinPlus1(450, 499, 51));
        list.add(new PriceIntervalMinPlus1(500, 549, 59));
        list.add(new PriceIntervalMinPlus1(550, 599, 65));
        list.add(new PriceIntervalMinPlus1(600, 649, 70));
        list.add(new PriceIntervalMinPlus1(650, 699, 75));
        list.add(new PriceIntervalMinPlus1(700, 749, 81));
        list.add(new PriceIntervalMinPlus1(750, 799, 85));
        list.add(new PriceIntervalMinPlus1(800, 849, 92));
        // This band is 130 wide against the 50-wide steps around it, so both 850 and 979 get 102.
        list.add(new PriceIntervalMinPlus1(850, 979, 102));
        list.add(new PriceIntervalMinPlus1(980, 1029, 113));
        list.add(new PriceIntervalMinPlus1(1030, 1129, 118));
        list.add(new PriceIntervalMinPlus1(1130, 1229, 130));
        list.add(new PriceIntervalMinPlus1(1230, 1329, 143));
        list.add(new PriceIntervalMinPlus1(1330, 1429, 154));
        list.add(new PriceIntervalMinPlus1(1430, 1529, 164));
        list.add(new PriceIntervalMinPlus1(1530, 1629, 176));
        list.add(new PriceIntervalMinPlus1(1630, 1729, 189));
        list.add(new PriceIntervalMinPlus1(1730, 1829, 200));
        list.add(new PriceIntervalMinPlus1(1830, 1929, 210));
        list.add(new PriceIntervalMinPlus1(1930, 1999, 221));
        list.add(new PriceIntervalMinPlus1(2000, 2079, 229));
        list.add(new PriceIntervalMinPlus1(2080, 2179, 239));
        list.add(new PriceIntervalMinPlus1(2180, 2279, 250));
        list.add(new PriceIntervalMinPlus1(2280, 2379, 262));
        list.add(new PriceIntervalMinPlus1(2380, 2479, 275));
        list.add(new PriceIntervalMinPlus1(2480, 2579, 286));
        list.add(new PriceIntervalMinPlus1(2580, 2679, 305));
        list.add(new PriceIntervalMinPlus1(2680, 2779, 325));
        list.add(new PriceIntervalMinPlus1(2780, 2999, 336));
        // From 3000 the value is a fractional double: 11.5 for 3000–9999, then 12.5 for
        // 10000–19999.
        list.add(new PercentPurchaseIntervalMinPlus1(3000, 9999, 11.5));
        list.add(new PercentPurchaseIntervalMinPlus1(10000, 19999, 12.5));
        // Takes only a lower bound, 20000, and a value, 14, with no upper bound given, and is
        // appended last.
        list.add(new LastPurchaseInterval(20000, 14));
        return list;
    }

    @Override
    public Country getCountry() {
        return Country.CYPRUS;
    }
}
