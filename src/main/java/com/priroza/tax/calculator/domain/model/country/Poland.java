/*
 * Supplies the Polish rule set to the PurchaseCountry base: a whole-number minimum refund
 * threshold, an ordered table of purchase intervals and the matching Country constant. The table
 * holds PriceIntervalMinPlus1 rows covering 0 to 39999. Each row pairs a lower and an upper bound
 * with a third value. A single LastPurchaseInterval from 40000 closes the table. Picking a row and
 * turning it into a refund is left to code outside this class, which only supplies the data.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents Polish refund calculation
 */
public class Poland extends PurchaseCountry {

    /**
     * Returns the fixed threshold 300. It equals the lower bound of the first table row with a
     * non-zero third value (300 to 399, 40); the row below it carries 0.
     */
    @Override
    public int getMinRefund() {
        return 300;
    }

    /**
     * Builds the table anew on each call. Every caller therefore gets its own mutable list, and
     * edits made to it do not reach later calls.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {

        List<PurchaseInterval> intervals = new ArrayList<>();

        // Rows are appended in ascending order, and each lower bound is exactly one above the
        // previous upper bound (299 then 300). This leaves no whole number from 0 to 39999
        // uncovered or repeated, so keep that pattern when adding or changing rows.
        intervals.add(new PriceIntervalMinPlus1(0, 299, 0));
        intervals.add(new PriceIntervalMinPlus1(300, 399, 40));
        intervals.add(new PriceIntervalMinPlus1(400, 499, 53));
        intervals.add(new PriceIntervalMinPlus1(500, 599, 66));
        intervals.add(new PriceIntervalMinPlus1(600, 699, 80));
        intervals.add(new PriceIntervalMinPlus1(700, 799, 95));
        intervals.add(new PriceIntervalMinPlus1(800, 899, 109));
        intervals.add(new PriceIntervalMinPlus1(900, 999, 123));
        intervals.add(new PriceIntervalMinPlus1(1000, 1099, 136));
        intervals.add(new PriceIntervalMinPlus1(1100, 1199, 149));
        // Bands up to 1999 are 100 wide; a price of 1250, for example, lies between this row's
        // bounds, 1200 and 1299, whose third value is 162.
        intervals.add(new PriceIntervalMinPlus1(1200, 1299, 162));
        intervals.add(new PriceIntervalMinPlus1(1300, 1399, 175));
        intervals.add(new PriceIntervalMinPlus1(1400, 1499, 189));
        intervals.add(new PriceIntervalMinPlus1(1500, 1599, 203));
        intervals.add(new PriceIntervalMinPlus1(1600, 1699, 217));
        intervals.add(new PriceIntervalMinPlus1(1700, 1799, 230));
        intervals.add(new PriceIntervalMinPlus1(1800, 1899, 244));
        intervals.add(new PriceIntervalMinPlus1(1900, 1999, 258));
        // From 2000 the bands widen to 200, and the third value grows by 28 to 30 per band, for
        // example 279 and then 307.
        intervals.add(new PriceIntervalMinPlus1(2000, 2199, 279));
        intervals.add(new PriceIntervalMinPlus1(2200, 2399, 307));
        intervals.add(new PriceIntervalMinPlus1(2400, 2599, 335));
        intervals.add(new PriceIntervalMinPlus1(2600, 2799, 365));
        intervals.add(new PriceIntervalMinPlus1(2800, 2999, 390));
        intervals.add(new PriceIntervalMinPlus1(3000, 3199, 420));
        intervals.add(new PriceIntervalMinPlus1(3200, 3399, 445));
        intervals.add(new PriceIntervalMinPlus1(3400, 3599, 475));
        intervals.add(new PriceIntervalMinPlus1(3600, 3799, 500));
        intervals.add(new PriceIntervalMinPlus1(3800, 3999, 530));
        intervals.add(new PriceIntervalMinPlus1(4000, 4199, 555));
        intervals.add(new PriceIntervalMinPlus1(4200, 4399, 585));
        intervals.add(new PriceIntervalMinPlus1(4400, 4599, 610));
        intervals.add(new PriceIntervalMinPlus1(4600, 4799, 640));
        intervals.add(new PriceIntervalMinPlus1(4800, 4999, 665));
        // From 5000 the bands are 500 wide (5000 to 5499, 5500 to 5999) up to 14999, and the third
        // value steps by 70 to 100 per band.
        intervals.add(new PriceIntervalMinPlus1(5000, 5499, 715));
        intervals.add(new PriceIntervalMinPlus1(5500, 5999, 785));
        intervals.add(new PriceIntervalMinPlus1(6000, 6499, 855));
        intervals.add(new PriceIntervalMinPlus1(6500, 6999, 925));
        intervals.add(new PriceIntervalMinPlus1(7000, 7499, 1000));
        intervals.add(new PriceIntervalMinPlus1(7500, 7999, 1070));
        intervals.add(new PriceIntervalMinPlus1(8000, 8499, 1140));
        intervals.add(new PriceIntervalMinPlus1(8500, 8999, 1220));
        intervals.add(new PriceIntervalMinPlus1(9000, 9499, 1300));
        intervals.add(new PriceIntervalMinPlus1(9500, 9999, 1380));
        intervals.add(new PriceIntervalMinPlus1(10000, 10499, 1460));
        intervals.add(new PriceIntervalMinPlus1(10500, 10999, 1540));
        intervals.add(new PriceIntervalMinPlus1(11000, 11499, 1630));
        intervals.add(new PriceIntervalMinPlus1(11500, 11999, 1720));
        intervals.add(new PriceIntervalMinPlus1(12000, 12499, 1820));
        intervals.add(new PriceIntervalMinPlus1(12500, 12999, 1920));
        intervals.add(new PriceIntervalMinPlus1(13000, 13499, 2010));
        intervals.add(new PriceIntervalMinPlus1(13500, 13999, 2100));
        intervals.add(new PriceIntervalMinPlus1(14000, 14499, 2180));
        intervals.add(new PriceIntervalMinPlus1(14500, 14999, 2260));
        // From 15000 the bands are 1000 wide up to 39999. The third value rises by 160 per band
        // through the 27000 row, by 200 for the 28000 to 30000 rows, and by 175 from 31000.
        intervals.add(new PriceIntervalMinPlus1(15000, 15999, 2380));
        intervals.add(new PriceIntervalMinPlus1(16000, 16999, 2540));
        intervals.add(new PriceIntervalMinPlus1(17000, 17999, 2700));
        intervals.add(new PriceIntervalMinPlus1(18000, 18999, 2860));
        intervals.add(new PriceIntervalMinPlus1(19000, 19999, 3020));
        intervals.add(new PriceIntervalMinPlus1(20000, 20999, 3180));
        intervals.add(new PriceIntervalMinPlus1(21000, 21999, 3340));
        intervals.add(new PriceIntervalMinPlus1(22000, 22999, 3500));
        intervals.add(new PriceIntervalMinPlus1(23000, 23999, 3660));
        intervals.add(new PriceIntervalMinPlus1(24000, 24999, 3820));
        intervals.add(new PriceIntervalMinPlus1(25000, 25999, 3980));
        intervals.add(new PriceIntervalMinPlus1(26000, 26999, 4140));
        intervals.add(new PriceIntervalMinPlus1(27000, 27999, 4300));
        intervals.add(new PriceIntervalMinPlus1(28000, 28999, 4500));
        intervals.add(new PriceIntervalMinPlus1(29000, 29999, 4700));
        intervals.add(new PriceIntervalMinPlus1(30000, 30999, 4900));
        intervals.add(new PriceIntervalMinPlus1(31000, 31999, 5075));
        intervals.add(new PriceIntervalMinPlus1(32000, 32999, 5250));
        intervals.add(new PriceIntervalMinPlus1(33000, 33999, 5425));
        intervals.add(new PriceIntervalMinPlus1(34000, 34999, 5600));
        intervals.add(new PriceIntervalMinPlus1(35000, 35999, 5775));
        intervals.add(new PriceIntervalMinPlus1(36000, 36999, 5950));
        intervals.add(new PriceIntervalMinPlus1(37000, 37999, 6125));
        intervals.add(new PriceIntervalMinPlus1(38000, 38999, 6300));
        intervals.add(new PriceIntervalMinPlus1(39000, 39999, 6475));
        // The last entry takes only a lower bound, 40000, and the fractional value 16.5 instead of
        // a whole amount. It is the only entry without an upper bound.
        intervals.add(new LastPurchaseInterval(40000, 16.5));

        // Returns 79 entries: 78 bounded rows followed by the open-ended one.
        return intervals;
    }

    /**
     * Returns the same Country.POLAND constant on every call, tying this rule set to that enum
     * value.
     */
    @Override
    public Country getCountry() {
        return Country.POLAND;
    }

}
