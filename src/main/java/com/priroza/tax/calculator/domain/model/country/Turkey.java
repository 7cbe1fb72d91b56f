/*
 * Supplies fixed Turkey figures to the PurchaseCountry base: a minimum of 108, an ordered table of
 * price bands, and the TURKEY constant. No fields are kept, so each override stands alone. The
 * bands are contiguous, each starting one above the previous band's second figure, and they widen
 * in stages from 10 to 500 as prices rise, up to 7999, after which one open-ended entry takes
 * over. Third values here are fractional, every one a multiple of 0.25, and they rise strictly
 * from band to band.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Turkey extends PurchaseCountry {
    /**
     * 108 equals the first figure of the first band with a non-zero value (108 to 119 with 3.5),
     * so editing one alone leaves the two out of step.
     */
    @Override
    public int getMinRefund() {
        return 108;
    }

    /**
     * Returns a freshly built list on each call; callers that change it do not affect later calls.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> intervals = new ArrayList<>();
        // Zero-value band; its 0 to 107 range ends just under the 108 minimum.
        intervals.add(new PriceIntervalMinPlus1(0, 107, 0));
        // This band is 12 wide; the next eight are 10 wide, up to 199.
        intervals.add(new PriceIntervalMinPlus1(108, 119, 3.5));
        intervals.add(new PriceIntervalMinPlus1(120, 129, 4));
        intervals.add(new PriceIntervalMinPlus1(130, 139, 4.25));
        intervals.add(new PriceIntervalMinPlus1(140, 149, 4.75));
        intervals.add(new PriceIntervalMinPlus1(150, 159, 5));
        intervals.add(new PriceIntervalMinPlus1(160, 169, 5.25));
        intervals.add(new PriceIntervalMinPlus1(170, 179, 5.5));
        intervals.add(new PriceIntervalMinPlus1(180, 189, 6));
        intervals.add(new PriceIntervalMinPlus1(190, 199, 6.25));
        // Bands are 15 wide from 200 to 349 and the value rises by exactly 0.5 per band, from 6.75
        // to 11.25.
        intervals.add(new PriceIntervalMinPlus1(200, 214, 6.75));
        intervals.add(new PriceIntervalMinPlus1(215, 229, 7.25));
        intervals.add(new PriceIntervalMinPlus1(230, 244, 7.75));
        intervals.add(new PriceIntervalMinPlus1(245, 259, 8.25));
        intervals.add(new PriceIntervalMinPlus1(260, 274, 8.75));
        intervals.add(new PriceIntervalMinPlus1(275, 289, 9.25));
        intervals.add(new PriceIntervalMinPlus1(290, 304, 9.75));
        intervals.add(new PriceIntervalMinPlus1(305, 319, 10.25));
        intervals.add(new PriceIntervalMinPlus1(320, 334, 10.75));
        intervals.add(new PriceIntervalMinPlus1(335, 349, 11.25));
        // Bands are 20 wide from 350 to 549; the steps here are uneven, between 0.75 and 1.5.
        intervals.add(new PriceIntervalMinPlus1(350, 369, 12.5));
        intervals.add(new PriceIntervalMinPlus1(370, 389, 13.5));
        intervals.add(new PriceIntervalMinPlus1(390, 409, 15));
        intervals.add(new PriceIntervalMinPlus1(410, 429, 16.25));
        intervals.add(new PriceIntervalMinPlus1(430, 449, 17));
        intervals.add(new PriceIntervalMinPlus1(450, 469, 18));
        intervals.add(new PriceIntervalMinPlus1(470, 489, 18.75));
        intervals.add(new PriceIntervalMinPlus1(490, 509, 20));
        intervals.add(new PriceIntervalMinPlus1(510, 529, 21));
        intervals.add(new PriceIntervalMinPlus1(530, 549, 21.75));
        // Bands are 25 wide from 550 to 799; from 600 the value rises by exactly 1 per band, from
        // 25 to 32.
        intervals.add(new PriceIntervalMinPlus1(550, 574, 22.5));
        intervals.add(new PriceIntervalMinPlus1(575, 599, 23.75));
        intervals.add(new PriceIntervalMinPlus1(600, 624, 25));
        intervals.add(new PriceIntervalMinPlus1(625, 649, 26));
        intervals.add(new PriceIntervalMinPlus1(650, 674, 27));
        intervals.add(new PriceIntervalMinPlus1(675, 699, 28));
        intervals.add(new PriceIntervalMinPlus1(700, 724, 29));
        intervals.add(new PriceIntervalMinPlus1(725, 749, 30));
        intervals.add(new PriceIntervalMinPlus1(750, 774, 31));
        intervals.add(new PriceIntervalMinPlus1(775, 799, 32));
        // Bands are 30 wide from 800 to 1099; up to the 980 band the step is 1.25, from 33.25 to
        // 40.75.
        intervals.add(new PriceIntervalMinPlus1(800, 829, 33.25));
        intervals.add(new PriceIntervalMinPlus1(830, 859, 34.5));
        intervals.add(new PriceIntervalMinPlus1(860, 889, 35.75));
        intervals.add(new PriceIntervalMinPlus1(890, 919, 37));
        intervals.add(new PriceIntervalMinPlus1(920, 949, 38.25));
        intervals.add(new PriceIntervalMinPlus1(950, 979, 39.5));
        intervals.add(new PriceIntervalMinPlus1(980, 1009, 40.75));
        intervals.add(new PriceIntervalMinPlus1(1010, 1039, 42.5));
        intervals.add(new PriceIntervalMinPlus1(1040, 1069, 44));
        intervals.add(new PriceIntervalMinPlus1(1070, 1099, 45));
        // Bands are 40 wide from 1100 to 1299, each adding 1.5, from 46.5 to 52.5.
        intervals.add(new PriceIntervalMinPlus1(1100, 1139, 46.5));
        intervals.add(new PriceIntervalMinPlus1(1140, 1179, 48));
        intervals.add(new PriceIntervalMinPlus1(1180, 1219, 49.5));
        intervals.add(new PriceIntervalMinPlus1(1220, 1259, 51));
        intervals.add(new PriceIntervalMinPlus1(1260, 1299, 52.5));
        // Bands are 50 wide from 1300 to 1999, with uneven steps between 1.5 and 2.5.
        intervals.add(new PriceIntervalMinPlus1(1300, 1349, 54.25));
        intervals.add(new PriceIntervalMinPlus1(1350, 1399, 55.75));
        intervals.add(new PriceIntervalMinPlus1(1400, 1449, 57.5));
        intervals.add(new PriceIntervalMinPlus1(1450, 1499, 60));
        intervals.add(new PriceIntervalMinPlus1(1500, 1549, 62));
        intervals.add(new PriceIntervalMinPlus1(1550, 1599, 64));
        intervals.add(new PriceIntervalMinPlus1(1600, 1649, 65.75));
        intervals.add(new PriceIntervalMinPlus1(1650, 1699, 67.5));
        intervals.add(new PriceIntervalMinPlus1(1700, 1749, 70));
        intervals.add(new PriceIntervalMinPlus1(1750, 1799, 72.5));
        intervals.add(new PriceIntervalMinPlus1(1800, 1849, 74.5));
        intervals.add(new PriceIntervalMinPlus1(1850, 1899, 76.5));
        intervals.add(new PriceIntervalMinPlus1(1900, 1949, 78.5));
        intervals.add(new PriceIntervalMinPlus1(1950, 1999, 80));
        // Bands are 75 wide from 2000 to 2599.
        intervals.add(new PriceIntervalMinPlus1(2000, 2074, 83));
        intervals.add(new PriceIntervalMinPlus1(2075, 2149, 85));
        intervals.add(new PriceIntervalMinPlus1(2150, 2224, 88));
        intervals.add(new PriceIntervalMinPlus1(2225, 2299, 91));
        intervals.add(new PriceIntervalMinPlus1(2300, 2374, 94));
        intervals.add(new PriceIntervalMinPlus1(2375, 2449, 97.5));
        intervals.add(new PriceIntervalMinPlus1(2450, 2524, 100));
        intervals.add(new PriceIntervalMinPlus1(2525, 2599, 102.5));
        // Bands are 100 wide from 2600 to 3499.
        intervals.add(new PriceIntervalMinPlus1(2600, 2699, 107.5));
        intervals.add(new PriceIntervalMinPlus1(2700, 2799, 112));
        intervals.add(new PriceIntervalMinPlus1(2800, 2899, 117));
        intervals.add(new PriceIntervalMinPlus1(2900, 2999, 122));
        intervals.add(new PriceIntervalMinPlus1(3000, 3099, 127));
        intervals.add(new PriceIntervalMinPlus1(3100, 3199, 131));
        intervals.add(new PriceIntervalMinPlus1(3200, 3299, 135));
        intervals.add(new PriceIntervalMinPlus1(3300, 3399, 138.5));
        intervals.add(new PriceIntervalMinPlus1(3400, 3499, 143.5));
        // Bands are 150 wide from 3500 to 4249.
        intervals.add(new PriceIntervalMinPlus1(3500, 3649, 150));
        intervals.add(new PriceIntervalMinPlus1(3650, 3799, 157.5));
        intervals.add(new PriceIntervalMinPlus1(3800, 3949, 164));
        intervals.add(new PriceIntervalMinPlus1(3950, 4099, 170));
        intervals.add(new PriceIntervalMinPlus1(4100, 4249, 175));
        // Bands are 250 wide from 4250 to 6499, starting with a step of 10 from the 175 before it.
        intervals.add(new PriceIntervalMinPlus1(4250, 4499, 185));
        intervals.add(new PriceIntervalMinPlus1(4500, 4749, 195));
        intervals.add(new PriceIntervalMinPlus1(4750, 4999, 207));
        intervals.add(new PriceIntervalMinPlus1(5000, 5249, 217.5));
        intervals.add(new PriceIntervalMinPlus1(5250, 5499, 230));
        intervals.add(new PriceIntervalMinPlus1(5500, 5749, 242.5));
        intervals.add(new PriceIntervalMinPlus1(5750, 5999, 250));
        intervals.add(new PriceIntervalMinPlus1(6000, 6249, 265));
        intervals.add(new PriceIntervalMinPlus1(6250, 6499, 275));
        // The final three bands are 500 wide, from 6500 to 7999, at 300, 320 and 340.
        intervals.add(new PriceIntervalMinPlus1(6500, 6999, 300));
        intervals.add(new PriceIntervalMinPlus1(7000, 7499, 320));
        intervals.add(new PriceIntervalMinPlus1(7500, 7999, 340));
        // Open-ended entry of a different type: one figure, 8000, right above 7999, plus 4.5, with
        // no upper figure given.
        intervals.add(new LastPurchaseInterval(8000, 4.5));
        return intervals;
    }

    /**
     * Links these figures to Country.TURKEY.
     */
    @Override
    public Country getCountry() {
        return Country.TURKEY;
    }
}
