/*
 * Supplies the Lithuanian figures to the PurchaseCountry contract: 55 as the minimum from
 * getMinRefund, a price-band table from getPurchaseIntervals, and LITHUANIA from getCountry. The
 * table runs from 0 to 2999 in sixty-six PriceIntervalMinPlus1 bands and ends with one
 * LastPurchaseInterval starting at 3000. Nothing is cached or shared between the methods, which
 * return either constants or newly built objects.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Lithuania extends PurchaseCountry {


    /**
     * 55 is the start of the first band with a non-zero third argument (55, 69, 7). The band 0 to
     * 54 below it carries 0, so the minimum and that band boundary must move together.
     */
    @Override
    public int getMinRefund() {
        return 55;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // The list is built fresh on each call, so a caller's edits to the returned list do not
        // reach later calls.
        List<PurchaseInterval> list = new ArrayList<>();
        // Bands are contiguous: every start equals the previous end plus one, so each integer from
        // 0 to 2999 lands in exactly one listed band.
        list.add(new PriceIntervalMinPlus1(0, 54, 0));
        // Most bands up to 434 are 15 values wide, for example 55 to 69. From 460 to 999 the bands
        // are 30 wide, and from 1000 to 2999 they are 100 wide. The third argument rises as prices
        // climb, from 7 here to 395 at 2900.
        list.add(new PriceIntervalMinPlus1(55, 69, 7));
        list.add(new PriceIntervalMinPlus1(70, 84, 9) );
        list.add(new PriceIntervalMinPlus1(85, 99, 10) );
        list.add(new PriceIntervalMinPlus1(100, 114, 12) );
        list.add(new PriceIntervalMinPlus1(115, 129, 13) );
        list.add(new PriceIntervalMinPlus1(130, 144, 15) );
        list.add(new PriceIntervalMinPlus1(145, 159, 17) );
        list.add(new PriceIntervalMinPlus1(160, 174, 19) );
        list.add(new PriceIntervalMinPlus1(175, 189, 20) );
        list.add(new PriceIntervalMinPlus1(190, 204, 22) );
        list.add(new PriceIntervalMinPlus1(205, 219, 24) );
        list.add(new PriceIntervalMinPlus1(220, 234, 26) );
        list.add(new PriceIntervalMinPlus1(235, 249, 27) );
        list.add(new PriceIntervalMinPlus1(250, 264, 29) );
        list.add(new PriceIntervalMinPlus1(265, 279, 31) );
        list.add(new PriceIntervalMinPlus1(280, 294, 33) );
        list.add(new PriceIntervalMinPlus1(295, 309, 34) );
        list.add(new PriceIntervalMinPlus1(310, 324, 36) );
        list.add(new PriceIntervalMinPlus1(325, 339, 38) );
        list.add(new PriceIntervalMinPlus1(340, 354, 40) );
        list.add(new PriceIntervalMinPlus1(355, 369, 41) );
        list.add(new PriceIntervalMinPlus1(370, 384, 43) );
        list.add(new PriceIntervalMinPlus1(385, 389, 45) );
        list.add(new PriceIntervalMinPlus1(390, 404, 46) );
        list.add(new PriceIntervalMinPlus1(405, 419, 48) );
        list.add(new PriceIntervalMinPlus1(420, 434, 50) );
        list.add(new PriceIntervalMinPlus1(435, 459, 52) );
        list.add(new PriceIntervalMinPlus1(460, 489, 55) );
        list.add(new PriceIntervalMinPlus1(490, 519, 59) );
        list.add(new PriceIntervalMinPlus1(520, 549, 62) );
        list.add(new PriceIntervalMinPlus1(550, 579, 66) );
        list.add(new PriceIntervalMinPlus1(580, 609, 69) );
        list.add(new PriceIntervalMinPlus1(610, 639, 73) );
        list.add(new PriceIntervalMinPlus1(640, 669, 76) );
        list.add(new PriceIntervalMinPlus1(670, 699, 80) );
        list.add(new PriceIntervalMinPlus1(700, 729, 83) );
        list.add(new PriceIntervalMinPlus1(730, 759, 87) );
        list.add(new PriceIntervalMinPlus1(760, 789, 90) );
        list.add(new PriceIntervalMinPlus1(790, 819, 94) );
        list.add(new PriceIntervalMinPlus1(820, 849, 98) );
        list.add(new PriceIntervalMinPlus1(850, 879, 102) );
        list.add(new PriceIntervalMinPlus1(880, 909, 106) );
        list.add(new PriceIntervalMinPlus1(910, 939, 110) );
        list.add(new PriceIntervalMinPlus1(940, 969, 114) );
        list.add(new PriceIntervalMinPlus1(970, 999, 117) );
        list.add(new PriceIntervalMinPlus1(1000, 1099, 122) );
        list.add(new PriceIntervalMinPlus1(1100, 1199, 125) );
        list.add(new PriceIntervalMinPlus1(1200, 1299, 145) );
        list.add(new PriceIntervalMinPlus1(1300, 1399, 155) );
        list.add(new PriceIntervalMinPlus1(1400, 1499, 170) );
        list.add(new PriceIntervalMinPlus1(1500, 1599, 185) );
        list.add(new PriceIntervalMinPlus1(1600, 1699, 200) );
        list.add(new PriceIntervalMinPlus1(1700, 1799, 215) );
        list.add(new PriceIntervalMinPlus1(1800, 1899, 230) );
        list.add(new PriceIntervalMinPlus1(1900, 1999, 245) );
        list.add(new PriceIntervalMinPlus1(2000, 2099, 260) );
        list.add(new PriceIntervalMinPlus1(2100, 2199, 275) );
        list.add(new PriceIntervalMinPlus1(2200, 2299, 290) );
        list.add(new PriceIntervalMinPlus1(2300, 2399, 305) );
        list.add(new PriceIntervalMinPlus1(2400, 2499, 320) );
        list.add(new PriceIntervalMinPlus1(2500, 2599, 335) );
        list.add(new PriceIntervalMinPlus1(2600, 2699, 350) );
        list.add(new PriceIntervalMinPlus1(2700, 2799, 365) );
        list.add(new PriceIntervalMinPlus1(2800, 2899, 380) );
        list.add(new PriceIntervalMinPlus1(2900, 2999, 395) );
        // The last entry starts at 3000, directly after the final band's end of 2999. It takes a
        // single 14 instead of an end and a fixed third value.
        list.add(new LastPurchaseInterval(3000, 14) );
        return  list;
    }
    /**
     * This constant is the only link between the table and the Country enum, and it does not
     * depend on the list.
     */
    @Override
    public Country getCountry() {
        return Country.LITHUANIA;
    }
}
