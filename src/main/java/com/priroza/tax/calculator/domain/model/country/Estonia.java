/*
 * Describes another country for the same calculator: the Country.ESTONIA constant, a minimum of 38
 * from getMinRefund, and an ordered list of bands made on each call to getPurchaseIntervals. The
 * bands run upward from 0 to 4504 with no gaps between integer bounds, and every band before the
 * last is a PriceIntervalMinPlus1 with a whole-number third value. A LastPurchaseInterval starting
 * at 4505 ends the list. The class keeps no state, so results do not depend on call order.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and overrides the same three PurchaseCountry methods, with getCountry placed
 * last; the order of method declarations has no effect.
 */
public class Estonia extends PurchaseCountry {
    /**
     * 38 equals the lower bound of the first band with a nonzero third argument, since the 0 to 37
     * band carries 0.
     */
    @Override
    public int getMinRefund() {
        return 38;
    }


    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // Each call builds a fresh ArrayList with new band objects, so callers may change the
        // result without affecting the next call.
        List<PurchaseInterval> intervals = new ArrayList<>();

        // Bounds are integers and each band's lower bound is one above the previous upper bound,
        // so 37 is followed by 38.
        intervals.add(new PriceIntervalMinPlus1(0,    37,   0));
        // This band is seven units wide, 38 to 44, the only band of that width, and carries 4.
        intervals.add(new PriceIntervalMinPlus1(38,   44,   4));
        // From 45 to 204 the bands are ten wide and the third value rises by one per band, for
        // example 95 to 104 carries 10.
        intervals.add(new PriceIntervalMinPlus1(45,   54,   5));
        intervals.add(new PriceIntervalMinPlus1(55,   64,   6));
        intervals.add(new PriceIntervalMinPlus1(65,   74,   7));
        intervals.add(new PriceIntervalMinPlus1(75,   84,   8));
        intervals.add(new PriceIntervalMinPlus1(85,   94,   9));
        intervals.add(new PriceIntervalMinPlus1(95,   104,  10));
        intervals.add(new PriceIntervalMinPlus1(105,  114,  11));
        intervals.add(new PriceIntervalMinPlus1(115,  124,  12));
        intervals.add(new PriceIntervalMinPlus1(125,  134,  13));
        intervals.add(new PriceIntervalMinPlus1(135,  144,  14));
        intervals.add(new PriceIntervalMinPlus1(145,  154,  15));
        intervals.add(new PriceIntervalMinPlus1(155,  164,  16));
        intervals.add(new PriceIntervalMinPlus1(165,  174,  17));
        intervals.add(new PriceIntervalMinPlus1(175,  184,  18));
        intervals.add(new PriceIntervalMinPlus1(185,  194,  19));
        intervals.add(new PriceIntervalMinPlus1(195,  204,  20));
        // Bands widen to fifteen from 205 to 504, and the third value rises by one or two per
        // band.
        intervals.add(new PriceIntervalMinPlus1(205,  219,  22));
        intervals.add(new PriceIntervalMinPlus1(220,  234,  23));
        intervals.add(new PriceIntervalMinPlus1(235,  249,  25));
        intervals.add(new PriceIntervalMinPlus1(250,  264,  26));
        intervals.add(new PriceIntervalMinPlus1(265,  279,  28));
        intervals.add(new PriceIntervalMinPlus1(280,  294,  30));
        intervals.add(new PriceIntervalMinPlus1(295,  309,  31));
        intervals.add(new PriceIntervalMinPlus1(310,  324,  33));
        intervals.add(new PriceIntervalMinPlus1(325,  339,  34));
        intervals.add(new PriceIntervalMinPlus1(340,  354,  36));
        intervals.add(new PriceIntervalMinPlus1(355,  369,  38));
        intervals.add(new PriceIntervalMinPlus1(370,  384,  40));
        intervals.add(new PriceIntervalMinPlus1(385,  399,  42));
        intervals.add(new PriceIntervalMinPlus1(400,  414,  44));
        intervals.add(new PriceIntervalMinPlus1(415,  429,  46));
        intervals.add(new PriceIntervalMinPlus1(430,  444,  48));
        intervals.add(new PriceIntervalMinPlus1(445,  459,  50));
        intervals.add(new PriceIntervalMinPlus1(460,  474,  52));
        intervals.add(new PriceIntervalMinPlus1(475,  489,  54));
        intervals.add(new PriceIntervalMinPlus1(490,  504,  56));
        // Bands are twenty wide from 505 to 1204.
        intervals.add(new PriceIntervalMinPlus1(505,  524,  58));
        intervals.add(new PriceIntervalMinPlus1(525,  544,  60));
        intervals.add(new PriceIntervalMinPlus1(545,  564,  63));
        intervals.add(new PriceIntervalMinPlus1(565,  584,  65));
        intervals.add(new PriceIntervalMinPlus1(585,  604,  67));
        intervals.add(new PriceIntervalMinPlus1(605,  624,  69));
        intervals.add(new PriceIntervalMinPlus1(625,  644,  72));
        intervals.add(new PriceIntervalMinPlus1(645,  664,  75));
        intervals.add(new PriceIntervalMinPlus1(665,  684,  77));
        intervals.add(new PriceIntervalMinPlus1(685,  704,  79));
        intervals.add(new PriceIntervalMinPlus1(705,  724,  82));
        intervals.add(new PriceIntervalMinPlus1(725,  744,  84));
        intervals.add(new PriceIntervalMinPlus1(745,  764,  86));
        intervals.add(new PriceIntervalMinPlus1(765,  784,  88));
        intervals.add(new PriceIntervalMinPlus1(785,  804,  91));
        intervals.add(new PriceIntervalMinPlus1(805,  824,  93));
        intervals.add(new PriceIntervalMinPlus1(825,  844,  95));
        intervals.add(new PriceIntervalMinPlus1(845,  864,  98));
        intervals.add(new PriceIntervalMinPlus1(865,  884,  100));
        intervals.add(new PriceIntervalMinPlus1(885,  904,  103));
        intervals.add(new PriceIntervalMinPlus1(905,  924,  105));
        intervals.add(new PriceIntervalMinPlus1(925,  944,  108));
        intervals.add(new PriceIntervalMinPlus1(945,  964,  110));
        intervals.add(new PriceIntervalMinPlus1(965,  984,  112));
        intervals.add(new PriceIntervalMinPlus1(985,  1004, 115));
        intervals.add(new PriceIntervalMinPlus1(1005, 1024, 118));
        intervals.add(new PriceIntervalMinPlus1(1025, 1044, 120));
        intervals.add(new PriceIntervalMinPlus1(1045, 1064, 123));
        intervals.add(new PriceIntervalMinPlus1(1065, 1084, 125));
        intervals.add(new PriceIntervalMinPlus1(1085, 1104, 127));
        intervals.add(new PriceIntervalMinPlus1(1105, 1124, 130));
        intervals.add(new PriceIntervalMinPlus1(1125, 1144, 133));
        intervals.add(new PriceIntervalMinPlus1(1145, 1164, 135));
        intervals.add(new PriceIntervalMinPlus1(1165, 1184, 138));
        intervals.add(new PriceIntervalMinPlus1(1185, 1204, 140));
        // Bands are thirty-five wide from 1205 to 1659.
        intervals.add(new PriceIntervalMinPlus1(1205, 1239, 143));
        intervals.add(new PriceIntervalMinPlus1(1240, 1274, 147));
        intervals.add(new PriceIntervalMinPlus1(1275, 1309, 152));
        intervals.add(new PriceIntervalMinPlus1(1310, 1344, 156));
        intervals.add(new PriceIntervalMinPlus1(1345, 1379, 160));
        intervals.add(new PriceIntervalMinPlus1(1380, 1414, 165));
        intervals.add(new PriceIntervalMinPlus1(1415, 1449, 170));
        intervals.add(new PriceIntervalMinPlus1(1450, 1484, 175));
        intervals.add(new PriceIntervalMinPlus1(1485, 1519, 180));
        intervals.add(new PriceIntervalMinPlus1(1520, 1554, 185));
        intervals.add(new PriceIntervalMinPlus1(1555, 1589, 190));
        intervals.add(new PriceIntervalMinPlus1(1590, 1624, 195));
        intervals.add(new PriceIntervalMinPlus1(1625, 1659, 200));
        // Bands are fifty wide from 1660 to 2509.
        intervals.add(new PriceIntervalMinPlus1(1660, 1709, 206));
        intervals.add(new PriceIntervalMinPlus1(1710, 1759, 212));
        intervals.add(new PriceIntervalMinPlus1(1760, 1809, 220));
        intervals.add(new PriceIntervalMinPlus1(1810, 1859, 226));
        intervals.add(new PriceIntervalMinPlus1(1860, 1909, 233));
        intervals.add(new PriceIntervalMinPlus1(1910, 1959, 240));
        intervals.add(new PriceIntervalMinPlus1(1960, 2009, 247));
        intervals.add(new PriceIntervalMinPlus1(2010, 2059, 253));
        intervals.add(new PriceIntervalMinPlus1(2060, 2109, 260));
        intervals.add(new PriceIntervalMinPlus1(2110, 2159, 266));
        intervals.add(new PriceIntervalMinPlus1(2160, 2209, 272));
        intervals.add(new PriceIntervalMinPlus1(2210, 2259, 280));
        intervals.add(new PriceIntervalMinPlus1(2260, 2309, 288));
        intervals.add(new PriceIntervalMinPlus1(2310, 2359, 295));
        intervals.add(new PriceIntervalMinPlus1(2360, 2409, 303));
        intervals.add(new PriceIntervalMinPlus1(2410, 2459, 310));
        intervals.add(new PriceIntervalMinPlus1(2460, 2509, 317));
        // This band is ninety-five wide, 2510 to 2604; after it the bands are a hundred wide up to
        // 4504 and each carries fifteen more than the one before, for example 3705 to 3804 is
        // twelve bands past 325, giving 325 + 12 × 15 = 505.
        intervals.add(new PriceIntervalMinPlus1(2510, 2604, 325));
        intervals.add(new PriceIntervalMinPlus1(2605, 2704, 340));
        intervals.add(new PriceIntervalMinPlus1(2705, 2804, 355));
        intervals.add(new PriceIntervalMinPlus1(2805, 2904, 370));
        intervals.add(new PriceIntervalMinPlus1(2905, 3004, 385));
        intervals.add(new PriceIntervalMinPlus1(3005, 3104, 400));
        intervals.add(new PriceIntervalMinPlus1(3105, 3204, 415));
        intervals.add(new PriceIntervalMinPlus1(3205, 3304, 430));
        intervals.add(new PriceIntervalMinPlus1(3305, 3404, 445));
        intervals.add(new PriceIntervalMinPlus1(3405, 3504, 460));
        intervals.add(new PriceIntervalMinPlus1(3505, 3604, 475));
        intervals.add(new PriceIntervalMinPlus1(3605, 3704, 490));
        intervals.add(new PriceIntervalMinPlus1(3705, 3804, 505));
        intervals.add(new PriceIntervalMinPlus1(3805, 3904, 520));
        intervals.add(new PriceIntervalMinPlus1(3905, 4004, 535));
        intervals.add(new PriceIntervalMinPlus1(4005, 4104, 550));
        intervals.add(new PriceIntervalMinPlus1(4105, 4204, 565));
        intervals.add(new PriceIntervalMinPlus1(4205, 4304, 580));
        intervals.add(new PriceIntervalMinPlus1(4305, 4404, 595));
        intervals.add(new PriceIntervalMinPlus1(4405, 4504, 610));
        // The closing LastPurchaseInterval receives only a lower bound, 4505, one above the 4504
        // upper bound before it, plus 14.01, so no upper bound is set for the highest band.
        intervals.add(new LastPurchaseInterval(4505, 14.01));

        // Unlike England's list, this one has no PercentPurchaseIntervalMinPlus1 bands; everything
        // below 4505 is a PriceIntervalMinPlus1 band.
        return intervals;
    }

    /**
     * Returns the enum constant that pairs this table with ESTONIA.
     */
    @Override
    public Country getCountry() {
        return Country.ESTONIA;
    }

}
