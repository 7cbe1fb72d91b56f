/*
 * Supplies the Slovakia table to PurchaseCountry: the threshold 175, an ordered list of 93
 * PurchaseInterval rows, and Country.SLOVAKIA. The list holds 92 PriceIntervalMinPlus1 rows with
 * whole-number third arguments, and their bounds run from 0 to 4999 with each lower bound one
 * above the previous upper bound. A closing LastPurchaseInterval starts at 5000. Unlike the
 * Singapore and Slovenia tables, no PercentPurchaseIntervalMinPlus1 row sits between these two
 * kinds.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Slovakia extends PurchaseCountry {
    /**
     * The 175 matches the lower bound of the second row, the first whose third argument is not
     * zero; below it, 0 to 174 is paired with 0. Changing where that zero row ends without
     * changing this figure would put the two out of step.
     */
    @Override
    public int getMinRefund() {
        return 175;
    }

    /**
     * A fresh list is built on each call, so changes a caller makes to the returned list are not
     * seen by later calls. All 93 rows are allocated again every time.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> result = new ArrayList<>();
        // This row covers 0 to 174 with a third argument of 0. For example, 120 lands here.
        result.add(new PriceIntervalMinPlus1(0, 174, 0));
        // This is the only row 5 wide, covering 175 to 179. From 180 the width is 10, so 185 lands
        // in 180 to 189 and is paired with 19.
        result.add(new PriceIntervalMinPlus1(175, 179, 18));
        result.add(new PriceIntervalMinPlus1(180, 189, 19));
        result.add(new PriceIntervalMinPlus1(190, 199, 20));
        result.add(new PriceIntervalMinPlus1(200, 209, 21));
        result.add(new PriceIntervalMinPlus1(210, 219, 22));
        result.add(new PriceIntervalMinPlus1(220, 229, 23));
        result.add(new PriceIntervalMinPlus1(230, 239, 24));
        result.add(new PriceIntervalMinPlus1(240, 249, 25));
        result.add(new PriceIntervalMinPlus1(250, 259, 27));
        result.add(new PriceIntervalMinPlus1(260, 269, 28));
        result.add(new PriceIntervalMinPlus1(270, 279, 29));
        result.add(new PriceIntervalMinPlus1(280, 289, 30));
        result.add(new PriceIntervalMinPlus1(290, 299, 31));
        // The width becomes 25 from 300 through 999. For example, 310 lies in 300 to 324 and is
        // paired with 33.
        result.add(new PriceIntervalMinPlus1(300, 324, 33));
        result.add(new PriceIntervalMinPlus1(325, 349, 36));
        result.add(new PriceIntervalMinPlus1(350, 374, 39));
        result.add(new PriceIntervalMinPlus1(375, 399, 42));
        result.add(new PriceIntervalMinPlus1(400, 424, 44));
        result.add(new PriceIntervalMinPlus1(425, 449, 47));
        result.add(new PriceIntervalMinPlus1(450, 474, 50));
        result.add(new PriceIntervalMinPlus1(475, 499, 53));
        result.add(new PriceIntervalMinPlus1(500, 524, 56));
        result.add(new PriceIntervalMinPlus1(525, 549, 59));
        result.add(new PriceIntervalMinPlus1(550, 574, 61));
        result.add(new PriceIntervalMinPlus1(575, 599, 64));
        result.add(new PriceIntervalMinPlus1(600, 624, 67));
        result.add(new PriceIntervalMinPlus1(625, 649, 70));
        result.add(new PriceIntervalMinPlus1(650, 674, 72));
        result.add(new PriceIntervalMinPlus1(675, 699, 75));
        result.add(new PriceIntervalMinPlus1(700, 724, 78));
        result.add(new PriceIntervalMinPlus1(725, 749, 81));
        result.add(new PriceIntervalMinPlus1(750, 774, 84));
        result.add(new PriceIntervalMinPlus1(775, 799, 87));
        result.add(new PriceIntervalMinPlus1(800, 824, 90));
        result.add(new PriceIntervalMinPlus1(825, 849, 92));
        result.add(new PriceIntervalMinPlus1(850, 874, 95));
        result.add(new PriceIntervalMinPlus1(875, 899, 98));
        result.add(new PriceIntervalMinPlus1(900, 924, 101));
        result.add(new PriceIntervalMinPlus1(925, 949, 104));
        result.add(new PriceIntervalMinPlus1(950, 974, 107));
        result.add(new PriceIntervalMinPlus1(975, 999, 110));
        // The width is 50 from 1000 through 1999. For example, 1120 lies in 1100 to 1149 and is
        // paired with 126.
        result.add(new PriceIntervalMinPlus1(1000, 1049, 114));
        result.add(new PriceIntervalMinPlus1(1050, 1099, 120));
        result.add(new PriceIntervalMinPlus1(1100, 1149, 126));
        result.add(new PriceIntervalMinPlus1(1150, 1199, 132));
        result.add(new PriceIntervalMinPlus1(1200, 1249, 138));
        result.add(new PriceIntervalMinPlus1(1250, 1299, 144));
        result.add(new PriceIntervalMinPlus1(1300, 1349, 150));
        result.add(new PriceIntervalMinPlus1(1350, 1399, 156));
        result.add(new PriceIntervalMinPlus1(1400, 1449, 162));
        result.add(new PriceIntervalMinPlus1(1450, 1499, 168));
        result.add(new PriceIntervalMinPlus1(1500, 1549, 175));
        result.add(new PriceIntervalMinPlus1(1550, 1599, 181));
        result.add(new PriceIntervalMinPlus1(1600, 1649, 187));
        result.add(new PriceIntervalMinPlus1(1650, 1699, 193));
        result.add(new PriceIntervalMinPlus1(1700, 1749, 200));
        result.add(new PriceIntervalMinPlus1(1750, 1799, 207));
        result.add(new PriceIntervalMinPlus1(1800, 1849, 214));
        result.add(new PriceIntervalMinPlus1(1850, 1899, 221));
        result.add(new PriceIntervalMinPlus1(1900, 1949, 228));
        result.add(new PriceIntervalMinPlus1(1950, 1999, 235));
        // The width is 100 from 2000 through 4999. Here the third argument mostly rises by 14 per
        // row, for example 256 for 2100 to 2199 and 270 for 2200 to 2299. The one step of 13 is
        // from 284 to 297.
        result.add(new PriceIntervalMinPlus1(2000, 2099, 242));
        result.add(new PriceIntervalMinPlus1(2100, 2199, 256));
        result.add(new PriceIntervalMinPlus1(2200, 2299, 270));
        result.add(new PriceIntervalMinPlus1(2300, 2399, 284));
        result.add(new PriceIntervalMinPlus1(2400, 2499, 297));
        result.add(new PriceIntervalMinPlus1(2500, 2599, 311));
        result.add(new PriceIntervalMinPlus1(2600, 2699, 325));
        result.add(new PriceIntervalMinPlus1(2700, 2799, 339));
        result.add(new PriceIntervalMinPlus1(2800, 2899, 353));
        result.add(new PriceIntervalMinPlus1(2900, 2999, 367));
        result.add(new PriceIntervalMinPlus1(3000, 3099, 381));
        result.add(new PriceIntervalMinPlus1(3100, 3199, 395));
        result.add(new PriceIntervalMinPlus1(3200, 3299, 409));
        result.add(new PriceIntervalMinPlus1(3300, 3399, 423));
        result.add(new PriceIntervalMinPlus1(3400, 3499, 437));
        result.add(new PriceIntervalMinPlus1(3500, 3599, 451));
        result.add(new PriceIntervalMinPlus1(3600, 3699, 465));
        result.add(new PriceIntervalMinPlus1(3700, 3799, 479));
        result.add(new PriceIntervalMinPlus1(3800, 3899, 493));
        result.add(new PriceIntervalMinPlus1(3900, 3999, 507));
        result.add(new PriceIntervalMinPlus1(4000, 4099, 521));
        result.add(new PriceIntervalMinPlus1(4100, 4199, 535));
        result.add(new PriceIntervalMinPlus1(4200, 4299, 549));
        result.add(new PriceIntervalMinPlus1(4300, 4399, 563));
        result.add(new PriceIntervalMinPlus1(4400, 4499, 577));
        result.add(new PriceIntervalMinPlus1(4500, 4599, 591));
        result.add(new PriceIntervalMinPlus1(4600, 4699, 605));
        result.add(new PriceIntervalMinPlus1(4700, 4799, 619));
        result.add(new PriceIntervalMinPlus1(4800, 4899, 633));
        // This last bounded row ends at 4999, so the row that follows meets it at 5000 with no
        // gap.
        result.add(new PriceIntervalMinPlus1(4900, 4999, 647));
        // This row is given only the start 5000 and the decimal 13.5, unlike the whole-number
        // third arguments of every row before it.
        result.add(new LastPurchaseInterval(5000, 13.5));
        return result;
    }

    /**
     * Ties this table to Country.SLOVAKIA.
     */
    @Override
    public Country getCountry() {
        return Country.SLOVAKIA;
    }
}
