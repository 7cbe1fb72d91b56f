/*
 * Gives the Luxembourg figures for the PurchaseCountry contract: 74 as the minimum from
 * getMinRefund, a price-band table from getPurchaseIntervals, and LUXEMBOURG from getCountry. The
 * list mixes three PurchaseInterval kinds: ninety-six PriceIntervalMinPlus1 bands from 0 to 3999,
 * three PercentPurchaseIntervalMinPlus1 bands from 4000 to 17499, and one LastPurchaseInterval
 * from 17500. All of them are held through the common PurchaseInterval type, which is what lets
 * different kinds sit side by side in one list. No state is shared or cached between the methods.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Luxembourg extends PurchaseCountry {


    /**
     * 74 equals the start of the first band with a non-zero third argument (74, 84, 7). The band 0
     * to 73 below it carries 0, so the minimum and that boundary have to be changed together.
     */
    @Override
    public int getMinRefund() {
        return 74;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new list and new interval objects are built on every call, so changes a caller makes
        // to one result are not seen by the next.
        List<PurchaseInterval> list = new ArrayList<>();
        // Every start is one past the previous end, so each integer from 0 to 17499 falls in
        // exactly one listed band, whatever its kind.
        list.add(new PriceIntervalMinPlus1(0, 73, 0));
        // The first two paid bands are 11 and 10 values wide. After that, widths step up with
        // price: 15 up to 289, 20 up to 509, 30 up to 1019, 40 up to 1499, 50 up to 2999 and 100
        // up to 3999. For example, 1020 to 1059 spans 40 values and carries 101.
        list.add(new PriceIntervalMinPlus1(74, 84, 7));
        list.add(new PriceIntervalMinPlus1(85, 94, 8) );
        list.add(new PriceIntervalMinPlus1(95, 109, 9) );
        list.add(new PriceIntervalMinPlus1(110, 124, 10) );
        list.add(new PriceIntervalMinPlus1(125, 139, 11) );
        list.add(new PriceIntervalMinPlus1(140, 154, 12) );
        list.add(new PriceIntervalMinPlus1(155, 169, 14) );
        list.add(new PriceIntervalMinPlus1(170, 184, 15) );
        list.add(new PriceIntervalMinPlus1(185, 199, 17) );
        list.add(new PriceIntervalMinPlus1(200, 214, 18) );
        list.add(new PriceIntervalMinPlus1(215, 229, 19) );
        list.add(new PriceIntervalMinPlus1(230, 244, 21) );
        list.add(new PriceIntervalMinPlus1(245, 259, 22) );
        list.add(new PriceIntervalMinPlus1(260, 274, 24) );
        list.add(new PriceIntervalMinPlus1(275, 289, 26) );
        list.add(new PriceIntervalMinPlus1(290, 309, 27) );
        list.add(new PriceIntervalMinPlus1(310, 329, 29) );
        list.add(new PriceIntervalMinPlus1(330, 349, 31) );
        list.add(new PriceIntervalMinPlus1(350, 369, 33) );
        list.add(new PriceIntervalMinPlus1(370, 389, 36) );
        list.add(new PriceIntervalMinPlus1(390, 409, 37) );
        list.add(new PriceIntervalMinPlus1(410, 429, 39) );
        list.add(new PriceIntervalMinPlus1(430, 449, 41) );
        list.add(new PriceIntervalMinPlus1(450, 469, 44) );
        list.add(new PriceIntervalMinPlus1(470, 489, 46) );
        list.add(new PriceIntervalMinPlus1(490, 509, 48) );
        list.add(new PriceIntervalMinPlus1(510, 539, 51) );
        list.add(new PriceIntervalMinPlus1(540, 569, 53) );
        list.add(new PriceIntervalMinPlus1(570, 599, 57) );
        list.add(new PriceIntervalMinPlus1(600, 629, 59) );
        list.add(new PriceIntervalMinPlus1(630, 659, 62) );
        list.add(new PriceIntervalMinPlus1(660, 689, 65) );
        list.add(new PriceIntervalMinPlus1(690, 719, 68) );
        list.add(new PriceIntervalMinPlus1(720, 749, 71) );
        list.add(new PriceIntervalMinPlus1(750, 779, 74) );
        list.add(new PriceIntervalMinPlus1(780, 809, 77) );
        list.add(new PriceIntervalMinPlus1(810, 839, 80) );
        list.add(new PriceIntervalMinPlus1(840, 869, 83) );
        list.add(new PriceIntervalMinPlus1(870, 899, 86) );
        list.add(new PriceIntervalMinPlus1(900, 929, 89) );
        list.add(new PriceIntervalMinPlus1(930, 959, 92) );
        list.add(new PriceIntervalMinPlus1(960, 989, 95) );
        list.add(new PriceIntervalMinPlus1(990, 1019, 98) );
        list.add(new PriceIntervalMinPlus1(1020, 1059, 101) );
        list.add(new PriceIntervalMinPlus1(1060, 1099, 105) );
        list.add(new PriceIntervalMinPlus1(1100, 1139, 109) );
        list.add(new PriceIntervalMinPlus1(1140, 1179, 113) );
        list.add(new PriceIntervalMinPlus1(1180, 1219, 117) );
        list.add(new PriceIntervalMinPlus1(1220, 1259, 121) );
        list.add(new PriceIntervalMinPlus1(1260, 1299, 125) );
        list.add(new PriceIntervalMinPlus1(1300, 1339, 129) );
        list.add(new PriceIntervalMinPlus1(1340, 1379, 133) );
        list.add(new PriceIntervalMinPlus1(1380, 1419, 137) );
        list.add(new PriceIntervalMinPlus1(1420, 1459, 141) );
        list.add(new PriceIntervalMinPlus1(1460, 1499, 146) );
        list.add(new PriceIntervalMinPlus1(1500, 1549, 149) );
        list.add(new PriceIntervalMinPlus1(1550, 1599, 155) );
        list.add(new PriceIntervalMinPlus1(1600, 1649, 160) );
        list.add(new PriceIntervalMinPlus1(1650, 1699, 165) );
        list.add(new PriceIntervalMinPlus1(1700, 1749, 170) );
        list.add(new PriceIntervalMinPlus1(1750, 1799, 175) );
        list.add(new PriceIntervalMinPlus1(1800, 1849, 180) );
        list.add(new PriceIntervalMinPlus1(1850, 1899, 185) );
        list.add(new PriceIntervalMinPlus1(1900, 1949, 191) );
        list.add(new PriceIntervalMinPlus1(1950, 1999, 197) );
        list.add(new PriceIntervalMinPlus1(2000, 2049, 201) );
        list.add(new PriceIntervalMinPlus1(2050, 2099, 206) );
        list.add(new PriceIntervalMinPlus1(2100, 2149, 212) );
        list.add(new PriceIntervalMinPlus1(2150, 2199, 217) );
        list.add(new PriceIntervalMinPlus1(2200, 2249, 223) );
        list.add(new PriceIntervalMinPlus1(2250, 2299, 229) );
        list.add(new PriceIntervalMinPlus1(2300, 2349, 234) );
        list.add(new PriceIntervalMinPlus1(2350, 2399, 240) );
        list.add(new PriceIntervalMinPlus1(2400, 2449, 245) );
        list.add(new PriceIntervalMinPlus1(2450, 2499, 251) );
        list.add(new PriceIntervalMinPlus1(2500, 2549, 256) );
        list.add(new PriceIntervalMinPlus1(2550, 2599, 262) );
        list.add(new PriceIntervalMinPlus1(2600, 2649, 267) );
        list.add(new PriceIntervalMinPlus1(2650, 2699, 273) );
        list.add(new PriceIntervalMinPlus1(2700, 2749, 279) );
        list.add(new PriceIntervalMinPlus1(2750, 2799, 285) );
        list.add(new PriceIntervalMinPlus1(2800, 2849, 290) );
        list.add(new PriceIntervalMinPlus1(2850, 2899, 296) );
        list.add(new PriceIntervalMinPlus1(2900, 2949, 302) );
        list.add(new PriceIntervalMinPlus1(2950, 2999, 309) );
        // The widths widen to 100 here (3000 to 3099 carries 318), and the third argument keeps
        // rising to 414 at 3900. This is the last whole-number band before the table switches
        // kind.
        list.add(new PriceIntervalMinPlus1(3000, 3099, 318) );
        list.add(new PriceIntervalMinPlus1(3100, 3199, 328) );
        list.add(new PriceIntervalMinPlus1(3200, 3299, 339) );
        list.add(new PriceIntervalMinPlus1(3300, 3399, 349) );
        list.add(new PriceIntervalMinPlus1(3400, 3499, 359) );
        list.add(new PriceIntervalMinPlus1(3500, 3599, 368) );
        list.add(new PriceIntervalMinPlus1(3600, 3699, 380) );
        list.add(new PriceIntervalMinPlus1(3700, 3799, 392) );
        list.add(new PriceIntervalMinPlus1(3800, 3899, 402) );
        list.add(new PriceIntervalMinPlus1(3900, 3999, 414) );
        // From 4000 the bands switch type, and their third argument steps by 0.5 (11.5, 12, 12.5)
        // rather than growing by whole numbers. These three bands are far wider: 3500 values here,
        // then 5000 for each of the next two.
        list.add(new PercentPurchaseIntervalMinPlus1(4000, 7499, 11.5) );
        list.add(new PercentPurchaseIntervalMinPlus1(7500, 12499, 12) );
        list.add(new PercentPurchaseIntervalMinPlus1(12500, 17499, 12.5) );
        // The tail entry starts at 17500, one past 17499, and its 13 continues the 0.5 step of the
        // three bands before it.
        list.add(new LastPurchaseInterval(17500, 13) );
        return  list;
    }
    /**
     * This constant is the table's only reference to the Country enum and is independent of the
     * band list.
     */
    @Override
    public Country getCountry() {
        return Country.LUXEMBOURG;
    }
}
