/*
 * Supplies the Greek band table with the same three overrides as Germany: getMinRefund returns
 * 120, getCountry returns Country.GREECE, and getPurchaseIntervals builds a new ascending list of
 * contiguous rows on each call. The list begins with PriceIntervalMinPlus1 rows, each holding a
 * lower bound, an upper bound and a fixed value. From 6000.0 it switches to
 * PercentPurchaseIntervalMinPlus1 rows, whose third arguments run only from 15.7 to 17.0. A
 * two-argument LastPurchaseInterval closes the list.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Greece extends PurchaseCountry {

    /**
     * 120 matches the lower bound of the 120.0–149.0 row, the first with a non-zero value; prices
     * from 0.0 to 119.0 sit in a row carrying 0.0.
     */
    @Override
    public int getMinRefund() {
        return 120;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // Built anew per call, so changes a caller makes to the returned list do not reach later
        // calls. Rows stay in ascending order, each lower bound one above the previous upper
        // bound.
        List<PurchaseInterval> intervals = new ArrayList<>();
        intervals.add(new PriceIntervalMinPlus1(0.0, 119.0, 0.0));
        // Up to 719.0 the rows are 30 wide and the value rises by 3 to 6 per row. For example,
        // 120.0–149.0 carries 14.0 and 150.0–179.0 carries 17.0.
        intervals.add(new PriceIntervalMinPlus1(120.0, 149.0, 14.0));
        intervals.add(new PriceIntervalMinPlus1(150.0, 179.0, 17.0));
        intervals.add(new PriceIntervalMinPlus1(180.0, 209.0, 21.0));
        intervals.add(new PriceIntervalMinPlus1(210.0, 239.0, 25.0));
        intervals.add(new PriceIntervalMinPlus1(240.0, 269.0, 29.0));
        intervals.add(new PriceIntervalMinPlus1(270.0, 299.0, 35.0));
        intervals.add(new PriceIntervalMinPlus1(300.0, 329.0, 38.0));
        intervals.add(new PriceIntervalMinPlus1(330.0, 359.0, 42.0));
        intervals.add(new PriceIntervalMinPlus1(360.0, 389.0, 45.0));
        intervals.add(new PriceIntervalMinPlus1(390.0, 419.0, 49.0));
        intervals.add(new PriceIntervalMinPlus1(420.0, 449.0, 52.0));
        intervals.add(new PriceIntervalMinPlus1(450.0, 479.0, 56.0));
        intervals.add(new PriceIntervalMinPlus1(480.0, 509.0, 59.0));
        intervals.add(new PriceIntervalMinPlus1(510.0, 539.0, 63.0));
        intervals.add(new PriceIntervalMinPlus1(540.0, 569.0, 66.0));
        intervals.add(new PriceIntervalMinPlus1(570.0, 599.0, 70.0));
        intervals.add(new PriceIntervalMinPlus1(600.0, 629.0, 73.0));
        intervals.add(new PriceIntervalMinPlus1(630.0, 659.0, 77.0));
        intervals.add(new PriceIntervalMinPlus1(660.0, 689.0, 81.0));
        intervals.add(new PriceIntervalMinPlus1(690.0, 719.0, 84.0));
        // From 720.0 the rows widen to 50; this one carries 89.0, five above the 84.0 before it.
        intervals.add(new PriceIntervalMinPlus1(720.0, 769.0, 89.0));
        intervals.add(new PriceIntervalMinPlus1(770.0, 819.0, 97.0));
        intervals.add(new PriceIntervalMinPlus1(820.0, 869.0, 104.0));
        intervals.add(new PriceIntervalMinPlus1(870.0, 919.0, 110.0));
        intervals.add(new PriceIntervalMinPlus1(920.0, 969.0, 117.0));
        intervals.add(new PriceIntervalMinPlus1(970.0, 1019.0, 124.0));
        intervals.add(new PriceIntervalMinPlus1(1020.0, 1069.0, 131.0));
        intervals.add(new PriceIntervalMinPlus1(1070.0, 1119.0, 137.0));
        intervals.add(new PriceIntervalMinPlus1(1120.0, 1169.0, 143.0));
        intervals.add(new PriceIntervalMinPlus1(1170.0, 1219.0, 149.0));
        intervals.add(new PriceIntervalMinPlus1(1220.0, 1269.0, 155.0));
        intervals.add(new PriceIntervalMinPlus1(1270.0, 1319.0, 164.0));
        intervals.add(new PriceIntervalMinPlus1(1320.0, 1369.0, 171.0));
        intervals.add(new PriceIntervalMinPlus1(1370.0, 1419.0, 178.0));
        intervals.add(new PriceIntervalMinPlus1(1420.0, 1469.0, 184.0));
        intervals.add(new PriceIntervalMinPlus1(1470.0, 1519.0, 191.0));
        intervals.add(new PriceIntervalMinPlus1(1520.0, 1569.0, 198.0));
        intervals.add(new PriceIntervalMinPlus1(1570.0, 1619.0, 206.0));
        intervals.add(new PriceIntervalMinPlus1(1620.0, 1669.0, 212.0));
        intervals.add(new PriceIntervalMinPlus1(1670.0, 1719.0, 220.0));
        intervals.add(new PriceIntervalMinPlus1(1720.0, 1769.0, 227.0));
        // From 1770.0 the rows are 100 wide, and the value steps by 12 to 23 per row.
        intervals.add(new PriceIntervalMinPlus1(1770.0, 1869.0, 236.0));
        intervals.add(new PriceIntervalMinPlus1(1870.0, 1969.0, 248.0));
        intervals.add(new PriceIntervalMinPlus1(1970.0, 2069.0, 264.0));
        intervals.add(new PriceIntervalMinPlus1(2070.0, 2169.0, 277.0));
        intervals.add(new PriceIntervalMinPlus1(2170.0, 2269.0, 292.0));
        intervals.add(new PriceIntervalMinPlus1(2270.0, 2369.0, 307.0));
        intervals.add(new PriceIntervalMinPlus1(2370.0, 2469.0, 321.0));
        intervals.add(new PriceIntervalMinPlus1(2470.0, 2569.0, 334.0));
        intervals.add(new PriceIntervalMinPlus1(2570.0, 2669.0, 357.0));
        intervals.add(new PriceIntervalMinPlus1(2670.0, 2769.0, 373.0));
        intervals.add(new PriceIntervalMinPlus1(2770.0, 2869.0, 389.0));
        intervals.add(new PriceIntervalMinPlus1(2870.0, 2969.0, 405.0));
        intervals.add(new PriceIntervalMinPlus1(2970.0, 3069.0, 417.0));
        intervals.add(new PriceIntervalMinPlus1(3070.0, 3169.0, 431.0));
        intervals.add(new PriceIntervalMinPlus1(3170.0, 3269.0, 445.0));
        intervals.add(new PriceIntervalMinPlus1(3270.0, 3369.0, 459.0));
        intervals.add(new PriceIntervalMinPlus1(3370.0, 3469.0, 474.0));
        intervals.add(new PriceIntervalMinPlus1(3470.0, 3569.0, 488.0));
        intervals.add(new PriceIntervalMinPlus1(3570.0, 3669.0, 508.0));
        intervals.add(new PriceIntervalMinPlus1(3670.0, 3769.0, 527.0));
        // From 3770.0 the rows are 150 wide, starting at 543.0.
        intervals.add(new PriceIntervalMinPlus1(3770.0, 3919.0, 543.0));
        intervals.add(new PriceIntervalMinPlus1(3920.0, 4069.0, 573.0));
        intervals.add(new PriceIntervalMinPlus1(4070.0, 4219.0, 610.0));
        intervals.add(new PriceIntervalMinPlus1(4220.0, 4369.0, 638.0));
        intervals.add(new PriceIntervalMinPlus1(4370.0, 4519.0, 662.0));
        intervals.add(new PriceIntervalMinPlus1(4520.0, 4669.0, 685.0));
        intervals.add(new PriceIntervalMinPlus1(4670.0, 4819.0, 708.0));
        // From 4820.0 the rows are 200 wide.
        intervals.add(new PriceIntervalMinPlus1(4820.0, 5019.0, 738.0));
        intervals.add(new PriceIntervalMinPlus1(5020.0, 5219.0, 773.0));
        intervals.add(new PriceIntervalMinPlus1(5220.0, 5419.0, 808.0));
        intervals.add(new PriceIntervalMinPlus1(5420.0, 5619.0, 845.0));
        intervals.add(new PriceIntervalMinPlus1(5620.0, 5819.0, 878.0));
        // This row is 180 wide, so the fixed-value rows end at 5999.0, directly below the 6000.0
        // where the next class takes over.
        intervals.add(new PriceIntervalMinPlus1(5820.0, 5999.0, 910.0));
        // From here the rows are PercentPurchaseIntervalMinPlus1, with widths of 4000, 10000,
        // 10000 and 20000. Their third arguments are 15.7, 16.0, 16.7 and 17.0, far smaller than
        // the 910.0 just above.
        intervals.add(new PercentPurchaseIntervalMinPlus1(6000.0, 9999.0, 15.7));
        intervals.add(new PercentPurchaseIntervalMinPlus1(10000.0, 19999.0, 16.0));
        intervals.add(new PercentPurchaseIntervalMinPlus1(20000.0, 29999.0, 16.7));
        intervals.add(new PercentPurchaseIntervalMinPlus1(30000.0, 49999.0, 17.0));
        // The final row is given only the lower bound 50000.0, one above 49999.0, with no upper
        // bound. Its value of 17.5 continues the rise of the four rows before it.
        intervals.add(new LastPurchaseInterval(50000.0, 17.5));
        return intervals;
    }

    /**
     * Links this table to Country.GREECE.
     */
    @Override
    public Country getCountry() {
        return Country.GREECE;
    }
}
