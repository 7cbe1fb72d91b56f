/*
 * Supplies the Singapore table to the PurchaseCountry base type: the threshold from getMinRefund,
 * an ordered list of 95 PurchaseInterval rows, and the Country constant that identifies it. The
 * rows run upward from 0 without gap or overlap, because each lower bound is the previous upper
 * bound plus one. The table ends in a single LastPurchaseInterval that is given only a starting
 * figure. Nothing is cached or shared between calls; each call rebuilds its list, so the three
 * methods can be called in any order.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Singapore extends PurchaseCountry {
    /**
     * The 100 returned here equals the lower bound of the second row, the first row whose third
     * argument is not zero (0 to 99 is paired with 0, 100 to 124 with 5). Editing the first rows
     * without moving this figure would leave the two out of step.
     */
    @Override
    public int getMinRefund() {
        return 100;
    }

    /**
     * A new ArrayList is built on every call, so a caller that adds to, removes from or reorders
     * the returned list does not change what later calls receive. All 95 row objects are allocated
     * afresh each time.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> result = new ArrayList<>();
        // Every value from 0 up to 99 shares this row and its third argument of 0. For example, 60
        // lands here.
        result.add(new PriceIntervalMinPlus1(0, 99, 0));
        // Rows are 25 wide up to 499. A value of 137 falls in 125 to 149, whose third argument is
        // 6. Across all the PriceIntervalMinPlus1 rows the third argument rises with every row.
        result.add(new PriceIntervalMinPlus1(100, 124, 5));
        result.add(new PriceIntervalMinPlus1(125, 149, 6));
        result.add(new PriceIntervalMinPlus1(150, 174, 7));
        result.add(new PriceIntervalMinPlus1(175, 199, 9));
        result.add(new PriceIntervalMinPlus1(200, 224, 10));
        result.add(new PriceIntervalMinPlus1(225, 249, 11));
        result.add(new PriceIntervalMinPlus1(250, 274, 12));
        result.add(new PriceIntervalMinPlus1(275, 299, 14));
        result.add(new PriceIntervalMinPlus1(300, 324, 15));
        result.add(new PriceIntervalMinPlus1(325, 349, 17));
        result.add(new PriceIntervalMinPlus1(350, 374, 18));
        result.add(new PriceIntervalMinPlus1(375, 399, 20));
        result.add(new PriceIntervalMinPlus1(400, 424, 22));
        result.add(new PriceIntervalMinPlus1(425, 449, 23));
        result.add(new PriceIntervalMinPlus1(450, 474, 24));
        result.add(new PriceIntervalMinPlus1(475, 499, 25));
        // From 500 the width doubles to 50. For example, 720 falls in 700 to 749 and is paired
        // with 38.
        result.add(new PriceIntervalMinPlus1(500, 549, 28));
        result.add(new PriceIntervalMinPlus1(550, 599, 30));
        result.add(new PriceIntervalMinPlus1(600, 649, 32));
        result.add(new PriceIntervalMinPlus1(650, 699, 35));
        result.add(new PriceIntervalMinPlus1(700, 749, 38));
        result.add(new PriceIntervalMinPlus1(750, 799, 40));
        result.add(new PriceIntervalMinPlus1(800, 849, 43));
        result.add(new PriceIntervalMinPlus1(850, 899, 46));
        result.add(new PriceIntervalMinPlus1(900, 949, 48));
        result.add(new PriceIntervalMinPlus1(950, 999, 51));
        // The width is 100 from 1000 through 5199.
        result.add(new PriceIntervalMinPlus1(1000, 1099, 55));
        result.add(new PriceIntervalMinPlus1(1100, 1199, 60));
        result.add(new PriceIntervalMinPlus1(1200, 1299, 67));
        result.add(new PriceIntervalMinPlus1(1300, 1399, 73));
        result.add(new PriceIntervalMinPlus1(1400, 1499, 78));
        result.add(new PriceIntervalMinPlus1(1500, 1599, 84));
        result.add(new PriceIntervalMinPlus1(1600, 1699, 89));
        result.add(new PriceIntervalMinPlus1(1700, 1799, 95));
        result.add(new PriceIntervalMinPlus1(1800, 1899, 100));
        result.add(new PriceIntervalMinPlus1(1900, 1999, 106));
        result.add(new PriceIntervalMinPlus1(2000, 2099, 111));
        result.add(new PriceIntervalMinPlus1(2100, 2199, 116));
        result.add(new PriceIntervalMinPlus1(2200, 2299, 121));
        result.add(new PriceIntervalMinPlus1(2300, 2399, 128));
        result.add(new PriceIntervalMinPlus1(2400, 2499, 134));
        result.add(new PriceIntervalMinPlus1(2500, 2599, 140));
        result.add(new PriceIntervalMinPlus1(2600, 2699, 145));
        result.add(new PriceIntervalMinPlus1(2700, 2799, 150));
        result.add(new PriceIntervalMinPlus1(2800, 2899, 155));
        result.add(new PriceIntervalMinPlus1(2900, 2999, 161));
        result.add(new PriceIntervalMinPlus1(3000, 3099, 167));
        result.add(new PriceIntervalMinPlus1(3100, 3199, 172));
        result.add(new PriceIntervalMinPlus1(3200, 3299, 178));
        result.add(new PriceIntervalMinPlus1(3300, 3399, 183));
        result.add(new PriceIntervalMinPlus1(3400, 3499, 189));
        result.add(new PriceIntervalMinPlus1(3500, 3599, 195));
        result.add(new PriceIntervalMinPlus1(3600, 3699, 201));
        result.add(new PriceIntervalMinPlus1(3700, 3799, 208));
        result.add(new PriceIntervalMinPlus1(3800, 3899, 213));
        result.add(new PriceIntervalMinPlus1(3900, 3999, 218));
        result.add(new PriceIntervalMinPlus1(4000, 4099, 225));
        result.add(new PriceIntervalMinPlus1(4100, 4199, 230));
        result.add(new PriceIntervalMinPlus1(4200, 4299, 235));
        result.add(new PriceIntervalMinPlus1(4300, 4399, 241));
        result.add(new PriceIntervalMinPlus1(4400, 4499, 247));
        result.add(new PriceIntervalMinPlus1(4500, 4599, 252));
        result.add(new PriceIntervalMinPlus1(4600, 4699, 257));
        result.add(new PriceIntervalMinPlus1(4700, 4799, 264));
        result.add(new PriceIntervalMinPlus1(4800, 4899, 269));
        result.add(new PriceIntervalMinPlus1(4900, 4999, 275));
        result.add(new PriceIntervalMinPlus1(5000, 5099, 281));
        result.add(new PriceIntervalMinPlus1(5100, 5199, 285));
        // The width widens to 200 here and stays at 200 through 7199.
        result.add(new PriceIntervalMinPlus1(5200, 5399, 293));
        result.add(new PriceIntervalMinPlus1(5400, 5599, 306));
        result.add(new PriceIntervalMinPlus1(5600, 5799, 315));
        result.add(new PriceIntervalMinPlus1(5800, 5999, 327));
        result.add(new PriceIntervalMinPlus1(6000, 6199, 338));
        result.add(new PriceIntervalMinPlus1(6200, 6399, 349));
        result.add(new PriceIntervalMinPlus1(6400, 6599, 360));
        result.add(new PriceIntervalMinPlus1(6600, 6799, 371));
        result.add(new PriceIntervalMinPlus1(6800, 6999, 383));
        result.add(new PriceIntervalMinPlus1(7000, 7199, 394));
        // The width is 300 from 7200 through 9599.
        result.add(new PriceIntervalMinPlus1(7200, 7499, 408));
        result.add(new PriceIntervalMinPlus1(7500, 7799, 427));
        result.add(new PriceIntervalMinPlus1(7800, 8099, 442));
        result.add(new PriceIntervalMinPlus1(8100, 8399, 460));
        result.add(new PriceIntervalMinPlus1(8400, 8699, 477));
        result.add(new PriceIntervalMinPlus1(8700, 8999, 492));
        result.add(new PriceIntervalMinPlus1(9000, 9299, 510));
        result.add(new PriceIntervalMinPlus1(9300, 9599, 525));
        // This last whole-number row is 400 wide and ends at 9999, so it meets the next row at
        // 10000 with no gap.
        result.add(new PriceIntervalMinPlus1(9600, 9999, 545));
        // From 10000 the rows switch to PercentPurchaseIntervalMinPlus1, with a decimal third
        // argument in place of a whole number. This first one is 10000 wide, the next four are
        // 5000 wide, and the row for 40000 to 49999 is 10000 wide again. For example, 22000 falls
        // in 20000 to 24999 and is paired with 6.015.
        result.add(new PercentPurchaseIntervalMinPlus1(10000, 19999, 5.95));
        result.add(new PercentPurchaseIntervalMinPlus1(20000, 24999, 6.015));
        result.add(new PercentPurchaseIntervalMinPlus1(25000, 29999, 6.016));
        result.add(new PercentPurchaseIntervalMinPlus1(30000, 34999, 6.017));
        result.add(new PercentPurchaseIntervalMinPlus1(35000, 39999, 6.018));
        result.add(new PercentPurchaseIntervalMinPlus1(40000, 49999, 6.082));
        // This is the only row given a start (50000) and no upper figure. It is appended after the
        // row ending at 49999.
        result.add(new LastPurchaseInterval(50000, 6.084));
        return result;
    }

    /**
     * Ties this table to the SINGAPORE constant of Country.
     */
    @Override
    public Country getCountry() {
        return Country.SINGAPORE;
    }
}
