/*
 * Describes one country for the calculator: a fixed Country constant, a minimum of 30 from
 * getMinRefund, and an ordered list of bands built on every call to getPurchaseIntervals. The
 * bands run upward from 0 with no gaps between integer bounds: fixed-value bands up to 1999, three
 * percentage bands from 2000 to 13999, and a final band that has only a lower bound of 14000. The
 * class has no fields, so every method returns the same values each time and calls may come in any
 * order.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the three PurchaseCountry methods shown; changing a band means editing the matching
 * line in getPurchaseIntervals and keeping its bounds contiguous with its neighbours.
 */
public class England extends PurchaseCountry {
    @Override
    public Country getCountry() {
        return Country.ENGLAND;
    }

    /**
     * 30 equals the lower bound of the first band whose third argument is nonzero, because the 0
     * to 29 band carries 0.
     */
    @Override
    public int getMinRefund() {
        return 30;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new ArrayList and new band objects are made on each call, so a caller that changes the
        // returned list does not affect later calls.
        List<PurchaseInterval> intervals = new ArrayList<>();

        // Each band takes a lower bound, an upper bound and a third value; the next band's lower
        // bound is always this upper bound plus one, so 29 is followed by 30.
        intervals.add(new PriceIntervalMinPlus1(0,    29,  0));
        // From 30 to 239 the bands are five units wide, and their third values rise with each
        // band, for example an amount of 47 lies in the 45 to 49 band whose third argument is 3.
        intervals.add(new PriceIntervalMinPlus1(30,   34,  1.45));
        intervals.add(new PriceIntervalMinPlus1(35,   39,  1.9));
        intervals.add(new PriceIntervalMinPlus1(40,   44,  2.5));
        intervals.add(new PriceIntervalMinPlus1(45,   49,  3));
        intervals.add(new PriceIntervalMinPlus1(50,   54,  3.25));
        intervals.add(new PriceIntervalMinPlus1(55,   59,  3.9));
        intervals.add(new PriceIntervalMinPlus1(60,   64,  4.3));
        intervals.add(new PriceIntervalMinPlus1(65,   69,  5));
        intervals.add(new PriceIntervalMinPlus1(70,   74,  5.5));
        intervals.add(new PriceIntervalMinPlus1(75,   79,  6.1));
        intervals.add(new PriceIntervalMinPlus1(80,   84,  6.7));
        intervals.add(new PriceIntervalMinPlus1(85,   89,  7.25));
        intervals.add(new PriceIntervalMinPlus1(90,   94,  7.9));
        intervals.add(new PriceIntervalMinPlus1(95,   99,  8.7));
        intervals.add(new PriceIntervalMinPlus1(100,  104, 9.25));
        intervals.add(new PriceIntervalMinPlus1(105,  109, 10));
        intervals.add(new PriceIntervalMinPlus1(110,  114, 10.75));
        intervals.add(new PriceIntervalMinPlus1(115,  119, 11.3));
        intervals.add(new PriceIntervalMinPlus1(120,  124, 12));
        intervals.add(new PriceIntervalMinPlus1(125,  129, 12.7));
        intervals.add(new PriceIntervalMinPlus1(130,  134, 13.3));
        intervals.add(new PriceIntervalMinPlus1(135,  139, 14));
        intervals.add(new PriceIntervalMinPlus1(140,  144, 14.7));
        intervals.add(new PriceIntervalMinPlus1(145,  149, 15.4));
        intervals.add(new PriceIntervalMinPlus1(150,  154, 16));
        intervals.add(new PriceIntervalMinPlus1(155,  159, 16.75));
        intervals.add(new PriceIntervalMinPlus1(160,  164, 17.3));
        intervals.add(new PriceIntervalMinPlus1(165,  169, 17.9));
        intervals.add(new PriceIntervalMinPlus1(170,  174, 18.5));
        intervals.add(new PriceIntervalMinPlus1(175,  179, 19));
        intervals.add(new PriceIntervalMinPlus1(180,  184, 19.6));
        intervals.add(new PriceIntervalMinPlus1(185,  189, 20.2));
        intervals.add(new PriceIntervalMinPlus1(190,  194, 20.8));
        intervals.add(new PriceIntervalMinPlus1(195,  199, 21.5));
        intervals.add(new PriceIntervalMinPlus1(200,  204, 22.2));
        intervals.add(new PriceIntervalMinPlus1(205,  209, 22.8));
        intervals.add(new PriceIntervalMinPlus1(210,  214, 23.5));
        intervals.add(new PriceIntervalMinPlus1(215,  219, 24.1));
        intervals.add(new PriceIntervalMinPlus1(220,  224, 24.7));
        intervals.add(new PriceIntervalMinPlus1(225,  229, 25.3));
        intervals.add(new PriceIntervalMinPlus1(230,  234, 26));
        intervals.add(new PriceIntervalMinPlus1(235,  239, 26.7));
        // Band width grows to ten here, 240 to 249, and stays ten up to 399.
        intervals.add(new PriceIntervalMinPlus1(240,  249, 27.4));
        intervals.add(new PriceIntervalMinPlus1(250,  259, 28.5));
        intervals.add(new PriceIntervalMinPlus1(260,  269, 29.5));
        intervals.add(new PriceIntervalMinPlus1(270,  279, 31));
        intervals.add(new PriceIntervalMinPlus1(280,  289, 32));
        intervals.add(new PriceIntervalMinPlus1(290,  299, 33));
        intervals.add(new PriceIntervalMinPlus1(300,  309, 34.5));
        intervals.add(new PriceIntervalMinPlus1(310,  319, 35.5));
        intervals.add(new PriceIntervalMinPlus1(320,  329, 37));
        intervals.add(new PriceIntervalMinPlus1(330,  339, 38.5));
        intervals.add(new PriceIntervalMinPlus1(340,  349, 39.5));
        intervals.add(new PriceIntervalMinPlus1(350,  359, 40.5));
        intervals.add(new PriceIntervalMinPlus1(360,  369, 41.5));
        intervals.add(new PriceIntervalMinPlus1(370,  379, 43));
        intervals.add(new PriceIntervalMinPlus1(380,  389, 44));
        intervals.add(new PriceIntervalMinPlus1(390,  399, 46));
        // Bands become twenty wide from 400 to 499.
        intervals.add(new PriceIntervalMinPlus1(400,  419, 48));
        intervals.add(new PriceIntervalMinPlus1(420,  439, 50));
        intervals.add(new PriceIntervalMinPlus1(440,  459, 52.5));
        intervals.add(new PriceIntervalMinPlus1(460,  479, 55));
        intervals.add(new PriceIntervalMinPlus1(480,  499, 57));
        // Bands become forty wide from 500 to 659.
        intervals.add(new PriceIntervalMinPlus1(500,  539, 59.5));
        intervals.add(new PriceIntervalMinPlus1(540,  579, 64));
        intervals.add(new PriceIntervalMinPlus1(580,  619, 70));
        intervals.add(new PriceIntervalMinPlus1(620,  659, 73.3));
        // Bands are thirty wide from 660 up to 1019, for example 990 to 1019 carries 122.
        intervals.add(new PriceIntervalMinPlus1(660,  689, 80));
        intervals.add(new PriceIntervalMinPlus1(690,  719, 83.5));
        intervals.add(new PriceIntervalMinPlus1(720,  749, 86.75));
        intervals.add(new PriceIntervalMinPlus1(750,  779, 90.25));
        intervals.add(new PriceIntervalMinPlus1(780,  809, 94.25));
        intervals.add(new PriceIntervalMinPlus1(810,  839, 98.25));
        intervals.add(new PriceIntervalMinPlus1(840,  869, 102));
        intervals.add(new PriceIntervalMinPlus1(870,  899, 105));
        intervals.add(new PriceIntervalMinPlus1(900,  929, 109.75));
        intervals.add(new PriceIntervalMinPlus1(930,  959, 114));
        intervals.add(new PriceIntervalMinPlus1(960,  989, 117.5));
        intervals.add(new PriceIntervalMinPlus1(990,  1019, 122));
        // From 1020 to 1499 widths alternate between forty and twenty, so each line's bounds must
        // be checked against its neighbours rather than assumed to follow a fixed step.
        intervals.add(new PriceIntervalMinPlus1(1020, 1059, 125.5));
        intervals.add(new PriceIntervalMinPlus1(1060, 1079, 130));
        intervals.add(new PriceIntervalMinPlus1(1080, 1119, 134.5));
        intervals.add(new PriceIntervalMinPlus1(1120, 1159, 139));
        intervals.add(new PriceIntervalMinPlus1(1160, 1179, 143));
        intervals.add(new PriceIntervalMinPlus1(1180, 1199, 147));
        intervals.add(new PriceIntervalMinPlus1(1200, 1239, 150));
        intervals.add(new PriceIntervalMinPlus1(1240, 1259, 155));
        intervals.add(new PriceIntervalMinPlus1(1260, 1299, 158.5));
        intervals.add(new PriceIntervalMinPlus1(1300, 1319, 163.5));
        intervals.add(new PriceIntervalMinPlus1(1320, 1359, 167.5));
        intervals.add(new PriceIntervalMinPlus1(1360, 1379, 171));
        intervals.add(new PriceIntervalMinPlus1(1380, 1399, 175));
        intervals.add(new PriceIntervalMinPlus1(1400, 1439, 181));
        intervals.add(new PriceIntervalMinPlus1(1440, 1459, 185.5));
        intervals.add(new PriceIntervalMinPlus1(1460, 1499, 190));
        // From 1500 to 1999 most bands are twenty-five wide, with fifty-wide bands at 1500, 1650,
        // 1800 and 1950; the last fixed-value band ends at 1999.
        intervals.add(new PriceIntervalMinPlus1(1500, 1549, 194.5));
        intervals.add(new PriceIntervalMinPlus1(1550, 1574, 199));
        intervals.add(new PriceIntervalMinPlus1(1575, 1599, 204));
        intervals.add(new PriceIntervalMinPlus1(1600, 1624, 208));
        intervals.add(new PriceIntervalMinPlus1(1625, 1649, 213));
        intervals.add(new PriceIntervalMinPlus1(1650, 1699, 217));
        intervals.add(new PriceIntervalMinPlus1(1700, 1724, 222));
        intervals.add(new PriceIntervalMinPlus1(1725, 1749, 226));
        intervals.add(new PriceIntervalMinPlus1(1750, 1774, 231));
        intervals.add(new PriceIntervalMinPlus1(1775, 1799, 235));
        intervals.add(new PriceIntervalMinPlus1(1800, 1849, 240));
        intervals.add(new PriceIntervalMinPlus1(1850, 1874, 243));
        intervals.add(new PriceIntervalMinPlus1(1875, 1899, 248));
        intervals.add(new PriceIntervalMinPlus1(1900, 1924, 252));
        intervals.add(new PriceIntervalMinPlus1(1925, 1949, 257));
        intervals.add(new PriceIntervalMinPlus1(1950, 1999, 261));
        // The class changes to PercentPurchaseIntervalMinPlus1 at 2000, directly after the 1999
        // upper bound; the three bands here are wide, 2000 to 2499, 2500 to 3999 and 4000 to
        // 13999, with third arguments 13, 13.5 and 14.
        intervals.add(new PercentPurchaseIntervalMinPlus1(2000,  2499,  13));
        intervals.add(new PercentPurchaseIntervalMinPlus1(2500,  3999,  13.5));
        intervals.add(new PercentPurchaseIntervalMinPlus1(4000,  13999, 14));
        // LastPurchaseInterval is given only a lower bound, 14000, one above the previous upper
        // bound of 13999, and 16.67 as its second argument, so no upper bound is set for the top
        // of the list.
        intervals.add(new LastPurchaseInterval(14000, 16.67));

        // The list is returned in ascending order of lower bound, in the order the lines above add
        // them.
        return intervals;
    }
}
