/*
 * Supplies the fixed lookup data that a PurchaseCountry needs for Country.IRELAND. It returns 30
 * as the minimum and an ascending table of purchase intervals, each built from a lower bound, an
 * upper bound and a third figure. Most rows use PriceIntervalMinPlus1. Two rows use
 * PercentPurchaseIntervalMinPlus1, and one open-ended LastPurchaseInterval closes the table.
 * Nothing is cached or shared: each call rebuilds the table from literals, so changing it means
 * editing the rows below and keeping them contiguous and in order.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Ireland extends PurchaseCountry {

    /**
     * The 30 here equals the lower bound of the first row whose third figure is nonzero. Row 0..29
     * carries 0, and row 30..39 carries 3. If the table's first nonzero row moves, this value and
     * that bound drift apart.
     */
    @Override
    public int getMinRefund() {
        return 30;
    }

    /**
     * Builds a new ArrayList on every call, so a caller that sorts or edits the returned list does
     * not change what the next call returns. Rows are added in ascending order of lower bound, and
     * that order is the only ordering the list has.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> intervals = new ArrayList<>();
        // Bounds are whole numbers, and each row's upper bound plus one equals the next row's
        // lower bound (29 + 1 = 30, 39 + 1 = 40). The integer amounts therefore run without gaps
        // or overlaps from 0 to 9999. New rows must keep that chain.
        intervals.add(new PriceIntervalMinPlus1(0, 29, 0));
        intervals.add(new PriceIntervalMinPlus1(30, 39, 3));
        intervals.add(new PriceIntervalMinPlus1(40, 49, 4));
        intervals.add(new PriceIntervalMinPlus1(50, 59, 5));
        intervals.add(new PriceIntervalMinPlus1(60, 69, 7));
        intervals.add(new PriceIntervalMinPlus1(70, 79, 8));
        intervals.add(new PriceIntervalMinPlus1(80, 89, 9));
        intervals.add(new PriceIntervalMinPlus1(90, 99, 11));
        intervals.add(new PriceIntervalMinPlus1(100, 109, 12));
        intervals.add(new PriceIntervalMinPlus1(110, 119, 13));
        intervals.add(new PriceIntervalMinPlus1(120, 129, 14));
        intervals.add(new PriceIntervalMinPlus1(130, 139, 16));
        intervals.add(new PriceIntervalMinPlus1(140, 149, 18));
        intervals.add(new PriceIntervalMinPlus1(150, 159, 19));
        intervals.add(new PriceIntervalMinPlus1(160, 169, 20));
        intervals.add(new PriceIntervalMinPlus1(170, 179, 21));
        intervals.add(new PriceIntervalMinPlus1(180, 189, 24));
        intervals.add(new PriceIntervalMinPlus1(190, 199, 25));
        // From 200 the rows widen from 10 units to 20 (200..219, then 220..239). The third figure
        // still rises strictly row by row, here from 25 to 26.
        intervals.add(new PriceIntervalMinPlus1(200, 219, 26));
        intervals.add(new PriceIntervalMinPlus1(220, 239, 29));
        intervals.add(new PriceIntervalMinPlus1(240, 259, 32));
        intervals.add(new PriceIntervalMinPlus1(260, 279, 35));
        intervals.add(new PriceIntervalMinPlus1(280, 299, 37));
        intervals.add(new PriceIntervalMinPlus1(300, 319, 39));
        intervals.add(new PriceIntervalMinPlus1(320, 339, 43));
        intervals.add(new PriceIntervalMinPlus1(340, 359, 46));
        intervals.add(new PriceIntervalMinPlus1(360, 379, 49));
        intervals.add(new PriceIntervalMinPlus1(380, 399, 51));
        intervals.add(new PriceIntervalMinPlus1(400, 419, 54));
        intervals.add(new PriceIntervalMinPlus1(420, 439, 57));
        intervals.add(new PriceIntervalMinPlus1(440, 459, 59));
        intervals.add(new PriceIntervalMinPlus1(460, 479, 62));
        intervals.add(new PriceIntervalMinPlus1(480, 499, 65));
        intervals.add(new PriceIntervalMinPlus1(500, 519, 68));
        intervals.add(new PriceIntervalMinPlus1(520, 539, 71));
        intervals.add(new PriceIntervalMinPlus1(540, 559, 74));
        intervals.add(new PriceIntervalMinPlus1(560, 579, 76));
        intervals.add(new PriceIntervalMinPlus1(580, 599, 79));
        intervals.add(new PriceIntervalMinPlus1(600, 619, 82));
        intervals.add(new PriceIntervalMinPlus1(620, 639, 85));
        intervals.add(new PriceIntervalMinPlus1(640, 659, 88));
        intervals.add(new PriceIntervalMinPlus1(660, 679, 90));
        intervals.add(new PriceIntervalMinPlus1(680, 699, 92));
        intervals.add(new PriceIntervalMinPlus1(700, 719, 95));
        intervals.add(new PriceIntervalMinPlus1(720, 739, 99));
        intervals.add(new PriceIntervalMinPlus1(740, 759, 101));
        intervals.add(new PriceIntervalMinPlus1(760, 779, 105));
        intervals.add(new PriceIntervalMinPlus1(780, 799, 108));
        intervals.add(new PriceIntervalMinPlus1(800, 819, 110));
        intervals.add(new PriceIntervalMinPlus1(820, 839, 115));
        intervals.add(new PriceIntervalMinPlus1(840, 859, 117));
        intervals.add(new PriceIntervalMinPlus1(860, 879, 119));
        intervals.add(new PriceIntervalMinPlus1(880, 899, 122));
        intervals.add(new PriceIntervalMinPlus1(900, 919, 124));
        intervals.add(new PriceIntervalMinPlus1(920, 939, 126));
        intervals.add(new PriceIntervalMinPlus1(940, 959, 130));
        intervals.add(new PriceIntervalMinPlus1(960, 979, 132));
        intervals.add(new PriceIntervalMinPlus1(980, 999, 136));
        intervals.add(new PriceIntervalMinPlus1(1000, 1019, 139));
        intervals.add(new PriceIntervalMinPlus1(1020, 1039, 142));
        intervals.add(new PriceIntervalMinPlus1(1040, 1059, 146));
        intervals.add(new PriceIntervalMinPlus1(1060, 1079, 148));
        intervals.add(new PriceIntervalMinPlus1(1080, 1099, 151));
        intervals.add(new PriceIntervalMinPlus1(1100, 1119, 155));
        intervals.add(new PriceIntervalMinPlus1(1120, 1139, 158));
        intervals.add(new PriceIntervalMinPlus1(1140, 1159, 160));
        intervals.add(new PriceIntervalMinPlus1(1160, 1179, 163));
        intervals.add(new PriceIntervalMinPlus1(1180, 1199, 165));
        intervals.add(new PriceIntervalMinPlus1(1200, 1219, 170));
        // Row width grows again to 30 from 1220 (1220..1249). It reaches 40 from 1460 (1460..1499)
        // and 50 from 1900 (1900..1949). Each step still satisfies upper + 1 = next lower.
        intervals.add(new PriceIntervalMinPlus1(1220, 1249, 174));
        intervals.add(new PriceIntervalMinPlus1(1250, 1279, 179));
        intervals.add(new PriceIntervalMinPlus1(1280, 1309, 182));
        intervals.add(new PriceIntervalMinPlus1(1310, 1339, 185));
        intervals.add(new PriceIntervalMinPlus1(1340, 1369, 190));
        intervals.add(new PriceIntervalMinPlus1(1370, 1399, 195));
        intervals.add(new PriceIntervalMinPlus1(1400, 1429, 200));
        intervals.add(new PriceIntervalMinPlus1(1430, 1459, 205));
        intervals.add(new PriceIntervalMinPlus1(1460, 1499, 210));
        intervals.add(new PriceIntervalMinPlus1(1500, 1539, 215));
        intervals.add(new PriceIntervalMinPlus1(1540, 1579, 220));
        intervals.add(new PriceIntervalMinPlus1(1580, 1619, 227));
        intervals.add(new PriceIntervalMinPlus1(1620, 1659, 230));
        intervals.add(new PriceIntervalMinPlus1(1660, 1699, 240));
        intervals.add(new PriceIntervalMinPlus1(1700, 1739, 245));
        intervals.add(new PriceIntervalMinPlus1(1740, 1779, 250));
        intervals.add(new PriceIntervalMinPlus1(1780, 1819, 257));
        intervals.add(new PriceIntervalMinPlus1(1820, 1859, 264));
        intervals.add(new PriceIntervalMinPlus1(1860, 1899, 272));
        intervals.add(new PriceIntervalMinPlus1(1900, 1949, 280));
        intervals.add(new PriceIntervalMinPlus1(1950, 1999, 285));
        // From 2000 the table switches to a different interval type whose third figure is 15, and
        // then 15.5 for 5000..9999. These figures are far smaller than the 285 of the row before,
        // so they are read differently from the price rows above. The bound chain continues: 1999
        // + 1 = 2000.
        intervals.add(new PercentPurchaseIntervalMinPlus1(2000, 4999, 15));
        intervals.add(new PercentPurchaseIntervalMinPlus1(5000, 9999, 15.5));
        // The only row with a single bound, so nothing above 10000 is capped. 9999 + 1 = 10000
        // links it to the previous row, and it is added last so it stays at the end of the
        // ascending list.
        intervals.add(new LastPurchaseInterval(10000, 16));

        return intervals;
    }

    /**
     * Ties this table and minimum to the IRELAND constant of Country.
     */
    @Override
    public Country getCountry() {
        return Country.IRELAND;
    }
}
