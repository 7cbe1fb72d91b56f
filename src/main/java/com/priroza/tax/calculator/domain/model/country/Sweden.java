/*
 * Defines the Sweden entry as a PurchaseCountry subclass. Its table mixes three interval kinds in
 * one List of PurchaseInterval. PriceIntervalMinPlus1 rows cover whole numbers from 0 to 25000.
 * Four PercentPurchaseIntervalMinPlus1 rows come next, with 25000-wide spans, followed by a
 * LastPurchaseInterval from 100001. Bounds are integers, and each lower bound is one more than the
 * previous upper bound. The minimum of 200 matches the start of the first row whose third value is
 * not zero. The list is rebuilt on every call.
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
 * This class has no state; its overrides return constants and a newly built list.
 */
public class Sweden extends PurchaseCountry {
    @Override
    public int getMinRefund() {
        // The value 200 is the lower bound of the second row, 200..300. The opening row, 0..199,
        // is exactly the range below this minimum.
        return 200;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new ArrayList is built on each call, so callers may change the returned list without
        // affecting one another.
        final List<PurchaseInterval> purchaseIntervals = new ArrayList<>();
        // This row covers 0 through 199 with a third value of 0, so small amounts still fall
        // inside a row.
        purchaseIntervals.add(new PriceIntervalMinPlus1(0, 199, 0));
        // This row spans 101 integers, 200 through 300. Every later row in this stretch starts at
        // a value ending in 01 and spans exactly 100, for example 301..400 with 35. An amount of
        // 350 falls in that row; 300 stays in this one with 25.
        purchaseIntervals.add(new PriceIntervalMinPlus1(200, 300, 25));
        purchaseIntervals.add(new PriceIntervalMinPlus1(301, 400, 35));
        purchaseIntervals.add(new PriceIntervalMinPlus1(401, 500, 45));
        purchaseIntervals.add(new PriceIntervalMinPlus1(501, 600, 55));
        purchaseIntervals.add(new PriceIntervalMinPlus1(601, 700, 73));
        purchaseIntervals.add(new PriceIntervalMinPlus1(701, 800, 90));
        purchaseIntervals.add(new PriceIntervalMinPlus1(801, 900, 104));
        purchaseIntervals.add(new PriceIntervalMinPlus1(901, 1000, 118));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1001, 1100, 130));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1101, 1200, 143));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1201, 1300, 158));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1301, 1400, 170));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1401, 1500, 183));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1501, 1600, 195));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1601, 1700, 211));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1701, 1800, 224));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1801, 1900, 237));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1901, 2000, 254));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2001, 2100, 267));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2101, 2200, 280));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2201, 2300, 293));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2301, 2400, 306));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2401, 2500, 319));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2501, 2600, 332));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2601, 2700, 345));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2701, 2800, 358));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2801, 2900, 371));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2901, 3000, 389));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3001, 3100, 403));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3101, 3200, 416));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3201, 3300, 429));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3301, 3400, 442));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3401, 3500, 455));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3501, 3600, 469));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3601, 3700, 482));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3701, 3800, 495));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3801, 3900, 508));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3901, 4000, 529));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4001, 4100, 543));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4101, 4200, 556));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4201, 4300, 570));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4301, 4400, 583));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4401, 4500, 596));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4501, 4600, 610));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4601, 4700, 623));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4701, 4800, 637));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4801, 4900, 650));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4901, 5000, 673));
        // From 5001 the rows widen to 200 units. For example, 5100 lies in 5001..5200 with 694.
        purchaseIntervals.add(new PriceIntervalMinPlus1(5001, 5200, 694));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5201, 5400, 722));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5401, 5600, 750));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5601, 5800, 778));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5801, 6000, 806));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6001, 6200, 835));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6201, 6400, 864));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6401, 6600, 894));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6601, 6800, 923));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6801, 7000, 952));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7001, 7200, 981));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7201, 7400, 1010));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7401, 7600, 1039));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7601, 7800, 1068));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7801, 8000, 1097));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8001, 8200, 1126));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8201, 8400, 1154));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8401, 8600, 1182));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8601, 8800, 1210));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8801, 9000, 1238));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9001, 9200, 1267));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9201, 9400, 1296));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9401, 9600, 1325));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9601, 9800, 1354));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9801, 10000, 1383));
        // From 10001 the rows widen to 500 units and continue up to 25000. For example, 10250 lies
        // in 10001..10500 with 1435.
        purchaseIntervals.add(new PriceIntervalMinPlus1(10001, 10500, 1435));
        purchaseIntervals.add(new PriceIntervalMinPlus1(10501, 11000, 1510));
        purchaseIntervals.add(new PriceIntervalMinPlus1(11001, 11500, 1590));
        purchaseIntervals.add(new PriceIntervalMinPlus1(11501, 12000, 1670));
        purchaseIntervals.add(new PriceIntervalMinPlus1(12001, 12500, 1745));
        purchaseIntervals.add(new PriceIntervalMinPlus1(12501, 13000, 1820));
        purchaseIntervals.add(new PriceIntervalMinPlus1(13001, 13500, 1895));
        purchaseIntervals.add(new PriceIntervalMinPlus1(13501, 14000, 1975));
        purchaseIntervals.add(new PriceIntervalMinPlus1(14001, 14500, 2050));
        purchaseIntervals.add(new PriceIntervalMinPlus1(14501, 15000, 2125));
        purchaseIntervals.add(new PriceIntervalMinPlus1(15001, 15500, 2200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(15501, 16000, 2280));
        purchaseIntervals.add(new PriceIntervalMinPlus1(16001, 16500, 2360));
        purchaseIntervals.add(new PriceIntervalMinPlus1(16501, 17000, 2440));
        purchaseIntervals.add(new PriceIntervalMinPlus1(17001, 17500, 2520));
        purchaseIntervals.add(new PriceIntervalMinPlus1(17501, 18000, 2605));
        purchaseIntervals.add(new PriceIntervalMinPlus1(18001, 18500, 2690));
        purchaseIntervals.add(new PriceIntervalMinPlus1(18501, 19000, 2775));
        purchaseIntervals.add(new PriceIntervalMinPlus1(19001, 19500, 2860));
        purchaseIntervals.add(new PriceIntervalMinPlus1(19501, 20000, 2950));
        purchaseIntervals.add(new PriceIntervalMinPlus1(20001, 20500, 3040));
        purchaseIntervals.add(new PriceIntervalMinPlus1(20501, 21000, 3130));
        purchaseIntervals.add(new PriceIntervalMinPlus1(21001, 21500, 3220));
        purchaseIntervals.add(new PriceIntervalMinPlus1(21501, 22000, 3310));
        purchaseIntervals.add(new PriceIntervalMinPlus1(22001, 22500, 3400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(22501, 23000, 3490));
        purchaseIntervals.add(new PriceIntervalMinPlus1(23001, 23500, 3580));
        purchaseIntervals.add(new PriceIntervalMinPlus1(23501, 24000, 3670));
        purchaseIntervals.add(new PriceIntervalMinPlus1(24001, 24500, 3760));
        purchaseIntervals.add(new PriceIntervalMinPlus1(24501, 25000, 3850));
        // The interval type changes here. This row and the next two are
        // PercentPurchaseIntervalMinPlus1 with decimal third values, 16.0, 17.0 and 18.0, over
        // 25000-wide spans. Because the list's element type is the PurchaseInterval base type,
        // these rows sit beside the price rows. Any code reading the list sees only that common
        // type.
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(25001, 50000, 16.0));
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(50001, 75000, 17.0));
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(75001, 100000, 18.0));
        // The open-ended last row starts at 100001, one past the previous upper bound. Its 19.0
        // continues the one-unit step of the three rows above.
        purchaseIntervals.add(new LastPurchaseInterval(100001, 19.0));
        // The rows are returned in ascending order, the same order as the add calls. Inserted rows
        // should keep that order and the plus-one adjacency.
        return purchaseIntervals;
    }

    @Override
    public Country getCountry() {
        return Country.SWEDEN;
    }
}
