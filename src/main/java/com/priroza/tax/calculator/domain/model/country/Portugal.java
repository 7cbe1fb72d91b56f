/*
 * Supplies the Portuguese rule set to the PurchaseCountry base: a whole-number minimum refund
 * threshold, an ordered interval table and the Country constant. The table mixes three entry
 * types. PriceIntervalMinPlus1 rows with fixed third values run from 0 to 1999. Two
 * PercentPurchaseIntervalMinPlus1 rows run from 2000 to 9999, and a LastPurchaseInterval starts at
 * 10000. Unlike the Polish table, the bounds are decimals and band widths change several times, so
 * rows cannot be produced from one step size.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Portugal extends PurchaseCountry {

    /**
     * Returns the whole number 61; the first table row with a non-zero third value starts at
     * 61.35, just above it.
     */
    @Override
    public int getMinRefund() {
        return 61;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {

        List<PurchaseInterval> intervals = new ArrayList<>();

        // The opening row covers 0 to 60.35 with third value 0. The next lower bound, 61.35, is
        // exactly one above 60.35, and every following row keeps that one-unit gap (69.00 then
        // 70.00, 199.00 then 200.00).
        intervals.add(new PriceIntervalMinPlus1(0, 60.35, 0));
        // Rows up to 199 are 10 wide, apart from this first one, and the third value rises by 1 to
        // 3 per row, for example 8, 9, 10.
        intervals.add(new PriceIntervalMinPlus1(61.35, 69.00, 8));
        intervals.add(new PriceIntervalMinPlus1(70.00, 79.00, 9));
        intervals.add(new PriceIntervalMinPlus1(80.00, 89.00, 10));
        intervals.add(new PriceIntervalMinPlus1(90.00, 99.00, 11));

        intervals.add(new PriceIntervalMinPlus1(100.00, 109.00, 12));
        intervals.add(new PriceIntervalMinPlus1(110.00, 119.00, 13));
        intervals.add(new PriceIntervalMinPlus1(120.00, 129.00, 14));
        intervals.add(new PriceIntervalMinPlus1(130.00, 139.00, 16));
        intervals.add(new PriceIntervalMinPlus1(140.00, 149.00, 18));
        intervals.add(new PriceIntervalMinPlus1(150.00, 159.00, 19));
        intervals.add(new PriceIntervalMinPlus1(160.00, 169.00, 20));
        intervals.add(new PriceIntervalMinPlus1(170.00, 179.00, 21));
        intervals.add(new PriceIntervalMinPlus1(180.00, 189.00, 24));
        intervals.add(new PriceIntervalMinPlus1(190.00, 199.00, 25));

        // From 200 the rows widen to 20 (200 to 219) and stay that width through the 1200 to 1219
        // row.
        intervals.add(new PriceIntervalMinPlus1(200.00, 219.00, 26));
        intervals.add(new PriceIntervalMinPlus1(220.00, 239.00, 29));
        intervals.add(new PriceIntervalMinPlus1(240.00, 259.00, 32));
        intervals.add(new PriceIntervalMinPlus1(260.00, 279.00, 35));
        intervals.add(new PriceIntervalMinPlus1(280.00, 299.00, 37));

        intervals.add(new PriceIntervalMinPlus1(300.00, 319.00, 39));
        intervals.add(new PriceIntervalMinPlus1(320.00, 339.00, 43));
        intervals.add(new PriceIntervalMinPlus1(340.00, 359.00, 46));
        intervals.add(new PriceIntervalMinPlus1(360.00, 379.00, 49));
        intervals.add(new PriceIntervalMinPlus1(380.00, 399.00, 51));

        intervals.add(new PriceIntervalMinPlus1(400.00, 419.00, 54));
        intervals.add(new PriceIntervalMinPlus1(420.00, 439.00, 57));
        intervals.add(new PriceIntervalMinPlus1(440.00, 459.00, 59));
        intervals.add(new PriceIntervalMinPlus1(460.00, 479.00, 62));
        intervals.add(new PriceIntervalMinPlus1(480.00, 499.00, 65));

        intervals.add(new PriceIntervalMinPlus1(500.00, 519.00, 68));
        intervals.add(new PriceIntervalMinPlus1(520.00, 539.00, 71));
        intervals.add(new PriceIntervalMinPlus1(540.00, 559.00, 74));
        intervals.add(new PriceIntervalMinPlus1(560.00, 579.00, 76));
        intervals.add(new PriceIntervalMinPlus1(580.00, 599.00, 79));

        intervals.add(new PriceIntervalMinPlus1(600.00, 619.00, 82));
        intervals.add(new PriceIntervalMinPlus1(620.00, 639.00, 85));
        intervals.add(new PriceIntervalMinPlus1(640.00, 659.00, 88));
        intervals.add(new PriceIntervalMinPlus1(660.00, 679.00, 90));
        intervals.add(new PriceIntervalMinPlus1(680.00, 699.00, 92));

        intervals.add(new PriceIntervalMinPlus1(700.00, 719.00, 95));
        intervals.add(new PriceIntervalMinPlus1(720.00, 739.00, 99));
        intervals.add(new PriceIntervalMinPlus1(740.00, 759.00, 101));
        intervals.add(new PriceIntervalMinPlus1(760.00, 779.00, 105));
        intervals.add(new PriceIntervalMinPlus1(780.00, 799.00, 108));

        intervals.add(new PriceIntervalMinPlus1(800.00, 819.00, 110));
        intervals.add(new PriceIntervalMinPlus1(820.00, 839.00, 115));
        intervals.add(new PriceIntervalMinPlus1(840.00, 859.00, 117));
        intervals.add(new PriceIntervalMinPlus1(860.00, 879.00, 119));
        intervals.add(new PriceIntervalMinPlus1(880.00, 899.00, 122));

        intervals.add(new PriceIntervalMinPlus1(900.00, 919.00, 124));
        intervals.add(new PriceIntervalMinPlus1(920.00, 939.00, 126));
        intervals.add(new PriceIntervalMinPlus1(940.00, 959.00, 130));
        intervals.add(new PriceIntervalMinPlus1(960.00, 979.00, 132));
        intervals.add(new PriceIntervalMinPlus1(980.00, 999.00, 136));

        intervals.add(new PriceIntervalMinPlus1(1000.00, 1019.00, 139));
        intervals.add(new PriceIntervalMinPlus1(1020.00, 1039.00, 142));
        intervals.add(new PriceIntervalMinPlus1(1040.00, 1059.00, 146));
        intervals.add(new PriceIntervalMinPlus1(1060.00, 1079.00, 148));
        intervals.add(new PriceIntervalMinPlus1(1080.00, 1099.00, 151));

        intervals.add(new PriceIntervalMinPlus1(1100.00, 1119.00, 155));
        intervals.add(new PriceIntervalMinPlus1(1120.00, 1139.00, 158));
        intervals.add(new PriceIntervalMinPlus1(1140.00, 1159.00, 160));
        intervals.add(new PriceIntervalMinPlus1(1160.00, 1179.00, 163));
        intervals.add(new PriceIntervalMinPlus1(1180.00, 1199.00, 165));

        intervals.add(new PriceIntervalMinPlus1(1200.00, 1219.00, 170));
        // From 1220 the rows are 30 wide; a price of 1260, for example, lies in the 1250 to 1279
        // row, whose third value is 179.
        intervals.add(new PriceIntervalMinPlus1(1220.00, 1249.00, 174));
        intervals.add(new PriceIntervalMinPlus1(1250.00, 1279.00, 179));
        intervals.add(new PriceIntervalMinPlus1(1280.00, 1309.00, 182));
        intervals.add(new PriceIntervalMinPlus1(1310.00, 1339.00, 185));

        intervals.add(new PriceIntervalMinPlus1(1340.00, 1369.00, 190));
        intervals.add(new PriceIntervalMinPlus1(1370.00, 1399.00, 195));
        intervals.add(new PriceIntervalMinPlus1(1400.00, 1429.00, 200));
        intervals.add(new PriceIntervalMinPlus1(1430.00, 1459.00, 205));
        // This row is 40 wide (1460 to 1499), and 40 remains the width from 1500 up to 1899.
        intervals.add(new PriceIntervalMinPlus1(1460.00, 1499.00, 210));

        intervals.add(new PriceIntervalMinPlus1(1500.00, 1539.00, 215));
        intervals.add(new PriceIntervalMinPlus1(1540.00, 1579.00, 220));
        intervals.add(new PriceIntervalMinPlus1(1580.00, 1619.00, 227));
        intervals.add(new PriceIntervalMinPlus1(1620.00, 1659.00, 230));
        intervals.add(new PriceIntervalMinPlus1(1660.00, 1699.00, 240));

        intervals.add(new PriceIntervalMinPlus1(1700.00, 1739.00, 245));
        intervals.add(new PriceIntervalMinPlus1(1740.00, 1779.00, 250));
        intervals.add(new PriceIntervalMinPlus1(1780.00, 1819.00, 257));
        intervals.add(new PriceIntervalMinPlus1(1820.00, 1859.00, 264));
        intervals.add(new PriceIntervalMinPlus1(1860.00, 1899.00, 272));

        // The last two fixed rows are 50 wide, 1900 to 1949 and 1950 to 1999, ending the fixed
        // part of the table at third value 285.
        intervals.add(new PriceIntervalMinPlus1(1900.00, 1949.00, 280));
        intervals.add(new PriceIntervalMinPlus1(1950.00, 1999.00, 285));
        // From 2000 the entry type changes and the third value drops to 14, far below the 285 of
        // the row before. It is therefore not on the same scale as the fixed amounts above.
        intervals.add(new PercentPurchaseIntervalMinPlus1(2000, 4999, 14));
        // The second row of this type covers 5000 to 9999 with value 14.5 and keeps the one-unit
        // gap after 4999.
        intervals.add(new PercentPurchaseIntervalMinPlus1(5000, 9999, 14.5));
        // The closing entry has only a lower bound, 10000, with value 15. It is the only entry
        // reaching past 9999.
        intervals.add(new LastPurchaseInterval(10000, 15));

        // Returns 90 entries in ascending order: 87 fixed rows, two of the second type and the
        // open-ended one.
        return intervals;
    }

    /**
     * Returns Country.PORTUGAL on every call, tying this rule set to that enum constant.
     */
    @Override
    public Country getCountry() {
        return Country.PORTUGAL;
    }

}
