/*
 * Supplies a PurchaseCountry with three pieces of data: a threshold from getMinRefund, an ordered
 * list of bands from getPurchaseIntervals, and the Country.HUNGARY constant from getCountry. The
 * list starts with a zero-valued band below the threshold. It continues through
 * PriceIntervalMinPlus1 bands whose third argument is a whole amount, then two
 * PercentPurchaseIntervalMinPlus1 bands with decimal values, and ends with a LastPurchaseInterval
 * given only a start. Bands follow each other in ascending order, with no gap or overlap between
 * whole numbers. The class declares no fields, so its methods share no state and can be called in
 * any order.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Hungary extends PurchaseCountry {

    /**
     * The threshold 55000 equals the lower bound of the second band and is one above the 54999 end
     * of the zero band, so changing it means moving both of those bounds to keep the table in
     * step.
     */
    @Override
    public int getMinRefund() {
        return 55000;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new ArrayList is built on every call, so a caller can reorder or extend the result
        // without changing what the next call returns.
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();

        // Zero band: every whole-number value from 0 to 54999 pairs with a third argument of 0,
        // which covers everything below getMinRefund.
        purchaseIntervals.add(new PriceIntervalMinPlus1(0, 54999, 0));
        // Each band starts one above the previous upper bound. For example, 56000 falls in
        // 55000–57000 with 7800, and 57001 moves to the next band with 8200. These arguments are
        // int literals, unlike the float literals of the last three entries.
        purchaseIntervals.add(new PriceIntervalMinPlus1(55000, 57000, 7800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(57001, 60000, 8200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(60001, 63000, 8600));
        purchaseIntervals.add(new PriceIntervalMinPlus1(63001, 66000, 9000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(66001, 69000, 9400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(69001, 72000, 9800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(72001, 75000, 10300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(75001, 78000, 10700));
        purchaseIntervals.add(new PriceIntervalMinPlus1(78001, 81000, 11100));
        purchaseIntervals.add(new PriceIntervalMinPlus1(81001, 84000, 11500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(84001, 87000, 11900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(87001, 90000, 12400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(90001, 93000, 12800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(93001, 96000, 13200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(96001, 99000, 13600));
        purchaseIntervals.add(new PriceIntervalMinPlus1(99001, 102000, 14100));
        purchaseIntervals.add(new PriceIntervalMinPlus1(102001, 105000, 14700));
        purchaseIntervals.add(new PriceIntervalMinPlus1(105001, 108000, 15100));
        purchaseIntervals.add(new PriceIntervalMinPlus1(108001, 111000, 15500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(111001, 114000, 16000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(114001, 117000, 16400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(117001, 120000, 16800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(120001, 123000, 17300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(123001, 126000, 17700));
        purchaseIntervals.add(new PriceIntervalMinPlus1(126001, 129000, 18100));
        purchaseIntervals.add(new PriceIntervalMinPlus1(129001, 132000, 18500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(132001, 135000, 19000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(135001, 138000, 19400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(138001, 141000, 19800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(141001, 144000, 20200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(144001, 147000, 20700));
        purchaseIntervals.add(new PriceIntervalMinPlus1(147001, 150000, 21100));
        purchaseIntervals.add(new PriceIntervalMinPlus1(150001, 153000, 21900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(153001, 156000, 22300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(156001, 159000, 22700));
        purchaseIntervals.add(new PriceIntervalMinPlus1(159001, 162000, 23200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(162001, 165000, 23600));
        purchaseIntervals.add(new PriceIntervalMinPlus1(165001, 168000, 24000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(168001, 171000, 24500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(171001, 174000, 24900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(174001, 177000, 25300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(177001, 180000, 25800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(180001, 183000, 26200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(183001, 186000, 26600));
        purchaseIntervals.add(new PriceIntervalMinPlus1(186001, 189000, 27100));
        purchaseIntervals.add(new PriceIntervalMinPlus1(189001, 192000, 27500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(192001, 195000, 27900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(195001, 198000, 28400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(198001, 201000, 28800));
        // From here, bands mix 6000- and 3000-wide spans (201001–207000, then 207001–213000, then
        // 213001–216000), and the third argument keeps rising by several hundred per band.
        purchaseIntervals.add(new PriceIntervalMinPlus1(201001, 207000, 29400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(207001, 213000, 30100));
        purchaseIntervals.add(new PriceIntervalMinPlus1(213001, 216000, 30800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(216001, 222000, 31500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(222001, 228000, 32300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(228001, 231000, 33000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(231001, 237000, 33700));
        purchaseIntervals.add(new PriceIntervalMinPlus1(237001, 243000, 34400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(243001, 246000, 35200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(246001, 252000, 35900));
        // Widths grow again to 9000 or 12000 (252001–261000, then 261001–273000), and the steps in
        // the third argument become larger, 1400 at this point (37000 to 38400).
        purchaseIntervals.add(new PriceIntervalMinPlus1(252001, 261000, 37000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(261001, 273000, 38400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(273001, 282000, 39900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(282001, 291000, 41300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(291001, 303000, 42700));
        purchaseIntervals.add(new PriceIntervalMinPlus1(303001, 312000, 44800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(312001, 321000, 46300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(321001, 333000, 47800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(333001, 342000, 49200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(342001, 351000, 50700));
        purchaseIntervals.add(new PriceIntervalMinPlus1(351001, 363000, 52200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(363001, 372000, 53600));
        purchaseIntervals.add(new PriceIntervalMinPlus1(372001, 381000, 55100));
        purchaseIntervals.add(new PriceIntervalMinPlus1(381001, 393000, 56600));
        purchaseIntervals.add(new PriceIntervalMinPlus1(393001, 402000, 58000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(402001, 411000, 60400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(411001, 423000, 61900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(423001, 432000, 63300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(432001, 441000, 64800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(441001, 453000, 66300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(453001, 462000, 67800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(462001, 471000, 69300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(471001, 483000, 70800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(483001, 492000, 72300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(492001, 501000, 73800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(501001, 513000, 76300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(513001, 522000, 77800));
        purchaseIntervals.add(new PriceIntervalMinPlus1(522001, 531000, 79300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(531001, 543000, 80900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(543001, 552000, 82400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(552001, 561000, 83900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(561001, 573000, 85400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(573001, 582000, 86900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(582001, 591000, 88400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(591001, 601000, 89900));
        // Bands from 591001 up to 741000 are 10000 wide. This one pairs with 95300, 5400 more than
        // the 89900 of the band before it, and later steps settle at 1500 or 1600.
        purchaseIntervals.add(new PriceIntervalMinPlus1(601001, 611000, 95300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(611001, 621000, 96900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(621001, 631000, 98400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(631001, 641000, 100000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(641001, 651000, 101600));
        purchaseIntervals.add(new PriceIntervalMinPlus1(651001, 661000, 103200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(661001, 671000, 104700));
        purchaseIntervals.add(new PriceIntervalMinPlus1(671001, 681000, 106300));
        purchaseIntervals.add(new PriceIntervalMinPlus1(681001, 691000, 107900));
        purchaseIntervals.add(new PriceIntervalMinPlus1(691001, 701000, 109400));
        purchaseIntervals.add(new PriceIntervalMinPlus1(701001, 711000, 111000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(711001, 721000, 112600));
        purchaseIntervals.add(new PriceIntervalMinPlus1(721001, 731000, 114200));
        purchaseIntervals.add(new PriceIntervalMinPlus1(731001, 741000, 115700));
        // The last whole-amount band is 9000 wide and ends at 750000, so the next entry can start
        // at 750001 with no gap.
        purchaseIntervals.add(new PriceIntervalMinPlus1(741001, 750000, 117200));
        // Past 750000 the entries change type, and their third arguments become small decimals
        // (16.6, then 17.8) instead of amounts in the thousands. The bounds are float literals and
        // stay below 2^24 (16777216), so each whole number is held exactly.
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(750001f, 1250000f, 16.6));
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(1250001f, 2000000f, 17.8));
        // Only a start, 2000001 (one above the previous upper bound), and a single value, 19, are
        // passed, so the list has no explicit upper end.
        purchaseIntervals.add(new LastPurchaseInterval(2000001f, 19f));

        // Entries come back in the order they were added, which is ascending by bound.
        return purchaseIntervals;
    }

    /**
     * Ties this table to its Country value; no instance state is read, so every call gives the
     * same result.
     */
    @Override
    public Country getCountry() {
        return Country.HUNGARY;
    }

}
