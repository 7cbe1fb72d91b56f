/*
 * Describes one country's rules as an ordered interval table, a minimum value of 50 and a Country
 * constant. Bounds are decimals: each band ends at .99 and the next starts at the following whole
 * number, so the bands follow one another at cent steps from 0 to 14999.99. Band widths grow in
 * stages of 10, 20, 50 and then 100. The third argument is written out row by row rather than
 * computed, so its steps are uneven. A fresh list is built on each getPurchaseIntervals call, so
 * callers may change it without affecting later calls.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PricePurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents Netherlands refund rules.
 */
public class Netherlands extends PurchaseCountry {


    @Override
    public int getMinRefund() {
        // Matches the start of the first non-zero band (50), just above the zero band's 49.99
        // upper bound. Keep the two aligned if either moves.
        return 50;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // Rows are appended in ascending order of bounds with no overlaps. Insert any new band at
        // its sorted position to keep that order.
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();

        // The only band with a third argument of 0; it covers 0 to 49.99.
        purchaseIntervals.add(new PricePurchaseInterval(0, 49.99, 0));
        // This band is 15 wide (50–64.99). From 65 up to 104.99 the bands are 10 wide.
        purchaseIntervals.add(new PricePurchaseInterval(50, 64.99, 5));
        purchaseIntervals.add(new PricePurchaseInterval(65, 74.99, 7));
        purchaseIntervals.add(new PricePurchaseInterval(75, 84.99, 8));
        purchaseIntervals.add(new PricePurchaseInterval(85, 94.99, 9));
        purchaseIntervals.add(new PricePurchaseInterval(95, 104.99, 10));
        // From 105 to 1004.99 the bands are 20 wide. The third argument mostly rises by 2 but
        // sometimes by 3, as in 18 to 21 at 185 and 39 to 42 at 385, so the values cannot be
        // rebuilt from a single step.
        purchaseIntervals.add(new PricePurchaseInterval(105, 124.99, 12));
        purchaseIntervals.add(new PricePurchaseInterval(125, 144.99, 14));
        purchaseIntervals.add(new PricePurchaseInterval(145, 164.99, 16));
        purchaseIntervals.add(new PricePurchaseInterval(165, 184.99, 18));
        purchaseIntervals.add(new PricePurchaseInterval(185, 204.99, 21));
        purchaseIntervals.add(new PricePurchaseInterval(205, 224.99, 23));
        purchaseIntervals.add(new PricePurchaseInterval(225, 244.99, 25));
        purchaseIntervals.add(new PricePurchaseInterval(245, 264.99, 27));
        purchaseIntervals.add(new PricePurchaseInterval(265, 284.99, 29));
        purchaseIntervals.add(new PricePurchaseInterval(285, 304.99, 31));
        purchaseIntervals.add(new PricePurchaseInterval(305, 324.99, 33));
        purchaseIntervals.add(new PricePurchaseInterval(325, 344.99, 35));
        purchaseIntervals.add(new PricePurchaseInterval(345, 364.99, 37));
        purchaseIntervals.add(new PricePurchaseInterval(365, 384.99, 39));
        purchaseIntervals.add(new PricePurchaseInterval(385, 404.99, 42));
        purchaseIntervals.add(new PricePurchaseInterval(405, 424.99, 44));
        purchaseIntervals.add(new PricePurchaseInterval(425, 444.99, 46));
        purchaseIntervals.add(new PricePurchaseInterval(445, 464.99, 48));
        purchaseIntervals.add(new PricePurchaseInterval(465, 484.99, 50));
        purchaseIntervals.add(new PricePurchaseInterval(485, 504.99, 52));
        purchaseIntervals.add(new PricePurchaseInterval(505, 524.99, 55));
        purchaseIntervals.add(new PricePurchaseInterval(525, 544.99, 57));
        purchaseIntervals.add(new PricePurchaseInterval(545, 564.99, 59));
        purchaseIntervals.add(new PricePurchaseInterval(565, 584.99, 61));
        purchaseIntervals.add(new PricePurchaseInterval(585, 604.99, 64));
        purchaseIntervals.add(new PricePurchaseInterval(605, 624.99, 66));
        purchaseIntervals.add(new PricePurchaseInterval(625, 644.99, 68));
        purchaseIntervals.add(new PricePurchaseInterval(645, 664.99, 70));
        purchaseIntervals.add(new PricePurchaseInterval(665, 684.99, 73));
        purchaseIntervals.add(new PricePurchaseInterval(685, 704.99, 75));
        purchaseIntervals.add(new PricePurchaseInterval(705, 724.99, 77));
        purchaseIntervals.add(new PricePurchaseInterval(725, 744.99, 80));
        purchaseIntervals.add(new PricePurchaseInterval(745, 764.99, 82));
        purchaseIntervals.add(new PricePurchaseInterval(765, 784.99, 85));
        purchaseIntervals.add(new PricePurchaseInterval(785, 804.99, 87));
        purchaseIntervals.add(new PricePurchaseInterval(805, 824.99, 90));
        purchaseIntervals.add(new PricePurchaseInterval(825, 844.99, 92));
        purchaseIntervals.add(new PricePurchaseInterval(845, 864.99, 94));
        purchaseIntervals.add(new PricePurchaseInterval(865, 884.99, 97));
        purchaseIntervals.add(new PricePurchaseInterval(885, 904.99, 99));
        purchaseIntervals.add(new PricePurchaseInterval(905, 924.99, 102));
        purchaseIntervals.add(new PricePurchaseInterval(925, 944.99, 104));
        purchaseIntervals.add(new PricePurchaseInterval(945, 964.99, 107));
        purchaseIntervals.add(new PricePurchaseInterval(965, 984.99, 109));
        purchaseIntervals.add(new PricePurchaseInterval(985, 1004.99, 112));
        // From 1005 to 3004.99 the width is 50. The step is mostly 7, with some steps of 8, such
        // as 180 to 188 at 1505 and 321 to 329 at 2505.
        purchaseIntervals.add(new PricePurchaseInterval(1005, 1054.99, 117));
        purchaseIntervals.add(new PricePurchaseInterval(1055, 1104.99, 124));
        purchaseIntervals.add(new PricePurchaseInterval(1105, 1154.99, 131));
        purchaseIntervals.add(new PricePurchaseInterval(1155, 1204.99, 138));
        purchaseIntervals.add(new PricePurchaseInterval(1205, 1254.99, 145));
        purchaseIntervals.add(new PricePurchaseInterval(1255, 1304.99, 152));
        purchaseIntervals.add(new PricePurchaseInterval(1305, 1354.99, 159));
        purchaseIntervals.add(new PricePurchaseInterval(1355, 1404.99, 166));
        purchaseIntervals.add(new PricePurchaseInterval(1405, 1454.99, 173));
        purchaseIntervals.add(new PricePurchaseInterval(1455, 1504.99, 180));
        purchaseIntervals.add(new PricePurchaseInterval(1505, 1554.99, 188));
        purchaseIntervals.add(new PricePurchaseInterval(1555, 1604.99, 195));
        purchaseIntervals.add(new PricePurchaseInterval(1605, 1654.99, 202));
        purchaseIntervals.add(new PricePurchaseInterval(1655, 1704.99, 209));
        purchaseIntervals.add(new PricePurchaseInterval(1705, 1754.99, 216));
        purchaseIntervals.add(new PricePurchaseInterval(1755, 1804.99, 223));
        purchaseIntervals.add(new PricePurchaseInterval(1805, 1854.99, 230));
        purchaseIntervals.add(new PricePurchaseInterval(1855, 1904.99, 237));
        purchaseIntervals.add(new PricePurchaseInterval(1905, 1954.99, 244));
        purchaseIntervals.add(new PricePurchaseInterval(1955, 2004.99, 251));
        purchaseIntervals.add(new PricePurchaseInterval(2005, 2054.99, 258));
        purchaseIntervals.add(new PricePurchaseInterval(2055, 2104.99, 265));
        purchaseIntervals.add(new PricePurchaseInterval(2105, 2154.99, 272));
        purchaseIntervals.add(new PricePurchaseInterval(2155, 2204.99, 279));
        purchaseIntervals.add(new PricePurchaseInterval(2205, 2254.99, 286));
        purchaseIntervals.add(new PricePurchaseInterval(2255, 2304.99, 293));
        purchaseIntervals.add(new PricePurchaseInterval(2305, 2354.99, 300));
        purchaseIntervals.add(new PricePurchaseInterval(2355, 2404.99, 307));
        purchaseIntervals.add(new PricePurchaseInterval(2405, 2454.99, 314));
        purchaseIntervals.add(new PricePurchaseInterval(2455, 2504.99, 321));
        purchaseIntervals.add(new PricePurchaseInterval(2505, 2554.99, 329));
        purchaseIntervals.add(new PricePurchaseInterval(2555, 2604.99, 336));
        purchaseIntervals.add(new PricePurchaseInterval(2605, 2654.99, 343));
        purchaseIntervals.add(new PricePurchaseInterval(2655, 2704.99, 350));
        purchaseIntervals.add(new PricePurchaseInterval(2705, 2754.99, 357));
        purchaseIntervals.add(new PricePurchaseInterval(2755, 2804.99, 364));
        purchaseIntervals.add(new PricePurchaseInterval(2805, 2854.99, 371));
        purchaseIntervals.add(new PricePurchaseInterval(2855, 2904.99, 378));
        purchaseIntervals.add(new PricePurchaseInterval(2905, 2954.99, 385));
        purchaseIntervals.add(new PricePurchaseInterval(2955, 3004.99, 392));
        // From 3005 to 4604.99 the width is 100 and the steps run from 16 to 18: 402 to 418, 418
        // to 435, 435 to 453. The series ends at 660.
        purchaseIntervals.add(new PricePurchaseInterval(3005, 3104.99, 402));
        purchaseIntervals.add(new PricePurchaseInterval(3105, 3204.99, 418));
        purchaseIntervals.add(new PricePurchaseInterval(3205, 3304.99, 435));
        purchaseIntervals.add(new PricePurchaseInterval(3305, 3404.99, 453));
        purchaseIntervals.add(new PricePurchaseInterval(3405, 3504.99, 470));
        purchaseIntervals.add(new PricePurchaseInterval(3505, 3604.99, 487));
        purchaseIntervals.add(new PricePurchaseInterval(3605, 3704.99, 504));
        purchaseIntervals.add(new PricePurchaseInterval(3705, 3804.99, 522));
        purchaseIntervals.add(new PricePurchaseInterval(3805, 3904.99, 539));
        purchaseIntervals.add(new PricePurchaseInterval(3905, 4004.99, 556));
        purchaseIntervals.add(new PricePurchaseInterval(4005, 4104.99, 573));
        purchaseIntervals.add(new PricePurchaseInterval(4105, 4204.99, 591));
        purchaseIntervals.add(new PricePurchaseInterval(4205, 4304.99, 608));
        purchaseIntervals.add(new PricePurchaseInterval(4305, 4404.99, 625));
        purchaseIntervals.add(new PricePurchaseInterval(4405, 4504.99, 642));
        purchaseIntervals.add(new PricePurchaseInterval(4505, 4604.99, 660));
        // Past 4604.99 the type changes to PercentPurchaseInterval, and the third argument drops
        // to 15, breaking from the 660 series. This band ends at 14999.99.
        purchaseIntervals.add(new PercentPurchaseInterval(4605, 14999.99, 15));
        // Only a start of 15000 is passed, one cent above the previous band's end, with 16 as its
        // value. As the last row, it is the only entry without an upper bound.
        purchaseIntervals.add(new LastPurchaseInterval(15000, 16));

        return purchaseIntervals;
    }

    @Override
    public Country getCountry() {
        return Country.NETHERLANDS;
    }
}
