/*
 * Supplies fixed Thailand figures to the PurchaseCountry base: a minimum of 2000, an ordered table
 * of price bands, and the THAILAND constant. The class keeps no fields, so the three overrides are
 * independent and may be called in any order. Each table row starts one above the previous row's
 * second figure, so the bands meet with no gap or overlap up to 199999, where a single open-ended
 * entry takes over.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Thailand extends PurchaseCountry {
    /**
     * 2000 equals the first figure of the first band with a non-zero third value (2000 to 2499
     * with 80), so changing one without the other puts the two out of step.
     */
    @Override
    public int getMinRefund() {
        return 2000;
    }

    /**
     * A new ArrayList is built on every call, so a caller that edits the returned list affects
     * only its own copy and later calls start again from these literals.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> intervals = new ArrayList<>();
        // The only band with third value 0, and the only band below 20000 that is 2000 wide.
        intervals.add(new PriceIntervalMinPlus1(0, 1999, 0));
        // From 2000 to 4999 bands are 500 wide and the value rises in uneven steps of 20, 30 or 40
        // (80, 100, 120, 150, 180, 220).
        intervals.add(new PriceIntervalMinPlus1(2000, 2499, 80));
        intervals.add(new PriceIntervalMinPlus1(2500, 2999, 100));
        intervals.add(new PriceIntervalMinPlus1(3000, 3499, 120));
        intervals.add(new PriceIntervalMinPlus1(3500, 3999, 150));
        intervals.add(new PriceIntervalMinPlus1(4000, 4499, 180));
        intervals.add(new PriceIntervalMinPlus1(4500, 4999, 220));
        // From 5000 to 19999 bands are 1000 wide and the value rises by exactly 50 per band, from
        // 250 to 950.
        intervals.add(new PriceIntervalMinPlus1(5000, 5999, 250));
        intervals.add(new PriceIntervalMinPlus1(6000, 6999, 300));
        intervals.add(new PriceIntervalMinPlus1(7000, 7999, 350));
        intervals.add(new PriceIntervalMinPlus1(8000, 8999, 400));
        intervals.add(new PriceIntervalMinPlus1(9000, 9999, 450));
        intervals.add(new PriceIntervalMinPlus1(10000, 10999, 500));
        intervals.add(new PriceIntervalMinPlus1(11000, 11999, 550));
        intervals.add(new PriceIntervalMinPlus1(12000, 12999, 600));
        intervals.add(new PriceIntervalMinPlus1(13000, 13999, 650));
        intervals.add(new PriceIntervalMinPlus1(14000, 14999, 700));
        intervals.add(new PriceIntervalMinPlus1(15000, 15999, 750));
        intervals.add(new PriceIntervalMinPlus1(16000, 16999, 800));
        intervals.add(new PriceIntervalMinPlus1(17000, 17999, 850));
        intervals.add(new PriceIntervalMinPlus1(18000, 18999, 900));
        intervals.add(new PriceIntervalMinPlus1(19000, 19999, 950));
        // Bands widen to 2000; the value rises by 110 per band to 2820 at 52000, then by 120 per
        // band from the 54000 band on.
        intervals.add(new PriceIntervalMinPlus1(20000, 21999, 1060));
        intervals.add(new PriceIntervalMinPlus1(22000, 23999, 1170));
        intervals.add(new PriceIntervalMinPlus1(24000, 25999, 1280));
        intervals.add(new PriceIntervalMinPlus1(26000, 27999, 1390));
        intervals.add(new PriceIntervalMinPlus1(28000, 29999, 1500));
        intervals.add(new PriceIntervalMinPlus1(30000, 31999, 1610));
        intervals.add(new PriceIntervalMinPlus1(32000, 33999, 1720));
        intervals.add(new PriceIntervalMinPlus1(34000, 35999, 1830));
        intervals.add(new PriceIntervalMinPlus1(36000, 37999, 1940));
        intervals.add(new PriceIntervalMinPlus1(38000, 39999, 2050));
        intervals.add(new PriceIntervalMinPlus1(40000, 41999, 2160));
        intervals.add(new PriceIntervalMinPlus1(42000, 43999, 2270));
        intervals.add(new PriceIntervalMinPlus1(44000, 45999, 2380));
        intervals.add(new PriceIntervalMinPlus1(46000, 47999, 2490));
        intervals.add(new PriceIntervalMinPlus1(48000, 49999, 2600));
        intervals.add(new PriceIntervalMinPlus1(50000, 51999, 2710));
        intervals.add(new PriceIntervalMinPlus1(52000, 53999, 2820));
        intervals.add(new PriceIntervalMinPlus1(54000, 55999, 2940));
        intervals.add(new PriceIntervalMinPlus1(56000, 57999, 3060));
        intervals.add(new PriceIntervalMinPlus1(58000, 59999, 3180));
        // Bands widen to 3000 and the value rises by 190 per band, from 3370 to 5460.
        intervals.add(new PriceIntervalMinPlus1(60000, 62999, 3370));
        intervals.add(new PriceIntervalMinPlus1(63000, 65999, 3560));
        intervals.add(new PriceIntervalMinPlus1(66000, 68999, 3750));
        intervals.add(new PriceIntervalMinPlus1(69000, 71999, 3940));
        intervals.add(new PriceIntervalMinPlus1(72000, 74999, 4130));
        intervals.add(new PriceIntervalMinPlus1(75000, 77999, 4320));
        intervals.add(new PriceIntervalMinPlus1(78000, 80999, 4510));
        intervals.add(new PriceIntervalMinPlus1(81000, 83999, 4700));
        intervals.add(new PriceIntervalMinPlus1(84000, 86999, 4890));
        intervals.add(new PriceIntervalMinPlus1(87000, 89999, 5080));
        intervals.add(new PriceIntervalMinPlus1(90000, 92999, 5270));
        intervals.add(new PriceIntervalMinPlus1(93000, 95999, 5460));
        // The only 4000-wide band before 100000, adding 260 to the previous value; every band
        // after it is also 4000 wide.
        intervals.add(new PriceIntervalMinPlus1(96000, 99999, 5720));
        // The step stays 260 up to 9620 at 156000, drops to 240 up to 11780 at 192000, and is 220
        // for the last band, so edits should be made band by band rather than from one formula.
        intervals.add(new PriceIntervalMinPlus1(100000, 103999, 5980));
        intervals.add(new PriceIntervalMinPlus1(104000, 107999, 6240));
        intervals.add(new PriceIntervalMinPlus1(108000, 111999, 6500));
        intervals.add(new PriceIntervalMinPlus1(112000, 115999, 6760));
        intervals.add(new PriceIntervalMinPlus1(116000, 119999, 7020));
        intervals.add(new PriceIntervalMinPlus1(120000, 123999, 7280));
        intervals.add(new PriceIntervalMinPlus1(124000, 127999, 7540));
        intervals.add(new PriceIntervalMinPlus1(128000, 131999, 7800));
        intervals.add(new PriceIntervalMinPlus1(132000, 135999, 8060));
        intervals.add(new PriceIntervalMinPlus1(136000, 139999, 8320));
        intervals.add(new PriceIntervalMinPlus1(140000, 143999, 8580));
        intervals.add(new PriceIntervalMinPlus1(144000, 147999, 8840));
        intervals.add(new PriceIntervalMinPlus1(148000, 151999, 9100));
        intervals.add(new PriceIntervalMinPlus1(152000, 155999, 9360));
        intervals.add(new PriceIntervalMinPlus1(156000, 159999, 9620));
        intervals.add(new PriceIntervalMinPlus1(160000, 163999, 9860));
        intervals.add(new PriceIntervalMinPlus1(164000, 167999, 10100));
        intervals.add(new PriceIntervalMinPlus1(168000, 171999, 10340));
        intervals.add(new PriceIntervalMinPlus1(172000, 175999, 10580));
        intervals.add(new PriceIntervalMinPlus1(176000, 179999, 10820));
        intervals.add(new PriceIntervalMinPlus1(180000, 183999, 11060));
        intervals.add(new PriceIntervalMinPlus1(184000, 187999, 11300));
        intervals.add(new PriceIntervalMinPlus1(188000, 191999, 11540));
        intervals.add(new PriceIntervalMinPlus1(192000, 195999, 11780));
        intervals.add(new PriceIntervalMinPlus1(196000, 199999, 12000));
        // A different type taking one figure, 200000, directly above the last band's 199999, plus
        // 6.1; with no second figure given, nothing in this list closes the table's top end.
        intervals.add(new LastPurchaseInterval(200000, 6.1));
        return intervals;
    }

    /**
     * Links these figures to Country.THAILAND.
     */
    @Override
    public Country getCountry() {
        return Country.THAILAND;
    }
}
