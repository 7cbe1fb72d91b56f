/*
 * Supplies the Lebanese figures to the PurchaseCountry contract: 150000 as the minimum from
 * getMinRefund, a price-band table from getPurchaseIntervals, and the LEBANON constant from
 * getCountry. The table holds sixty-seven PriceIntervalMinPlus1 bands covering 0 to 1030997,
 * followed by a single LastPurchaseInterval given only a start of 1030998 and 7.42. The three
 * methods share no state and return either constants or newly built objects, so they can be called
 * in any order.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Lebanon extends PurchaseCountry {


    /**
     * The value returned equals the start of the first band whose third argument is non-zero
     * (150000, 154986, 11000). The band below it, 0 to 149999, carries 0, so changing one of these
     * without the other breaks that alignment.
     */
    @Override
    public int getMinRefund() {
        return 150000;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new list and new interval objects are built on every call, so a caller that edits or
        // reorders the returned list does not change what the next call returns.
        List<PurchaseInterval> list = new ArrayList<>();
        // Each band's start is one more than the previous band's end. As a result, no integer from
        // 0 up to 1030997 falls in two bands or in none, and any edit to a bound has to keep that
        // chain intact.
        list.add(new PriceIntervalMinPlus1(0, 149999, 0));
        // This first paid band is 4987 values wide. After it, most bands span 13477 values (154987
        // to 168463), and a few span 13478 (222372 to 235849). The third argument rises by 1000
        // per band, from 11000 here to 76000 at 1017521.
        list.add(new PriceIntervalMinPlus1(150000, 154986, 11000));
        list.add(new PriceIntervalMinPlus1(154987, 168463, 12000) );
        list.add(new PriceIntervalMinPlus1(168464, 181940, 13000) );
        list.add(new PriceIntervalMinPlus1(181941, 195417, 14000) );
        list.add(new PriceIntervalMinPlus1(195418, 208894, 15000) );
        list.add(new PriceIntervalMinPlus1(208895, 222371, 16000) );
        list.add(new PriceIntervalMinPlus1(222372, 235849, 17000) );
        list.add(new PriceIntervalMinPlus1(235850, 249326, 18000) );
        list.add(new PriceIntervalMinPlus1(249327, 262803, 19000) );
        list.add(new PriceIntervalMinPlus1(262804, 276280, 20000) );
        list.add(new PriceIntervalMinPlus1(276281, 289757, 21000) );
        list.add(new PriceIntervalMinPlus1(289758, 303234, 22000) );
        list.add(new PriceIntervalMinPlus1(303235, 316711, 23000) );
        list.add(new PriceIntervalMinPlus1(316712, 330188, 24000) );
        list.add(new PriceIntervalMinPlus1(330189, 343665, 25000) );
        list.add(new PriceIntervalMinPlus1(343666, 357142, 26000) );
        list.add(new PriceIntervalMinPlus1(357143, 370619, 27000) );
        list.add(new PriceIntervalMinPlus1(370620, 384097, 28000) );
        list.add(new PriceIntervalMinPlus1(384098, 397574, 29000) );
        list.add(new PriceIntervalMinPlus1(397575, 411051, 30000) );
        list.add(new PriceIntervalMinPlus1(411052, 424528, 31000) );
        list.add(new PriceIntervalMinPlus1(424529, 438005, 32000) );
        list.add(new PriceIntervalMinPlus1(438006, 451482, 33000) );
        list.add(new PriceIntervalMinPlus1(451483, 464959, 34000) );
        list.add(new PriceIntervalMinPlus1(464960, 478436, 35000) );
        list.add(new PriceIntervalMinPlus1(478437, 491913, 36000) );
        list.add(new PriceIntervalMinPlus1(491914, 505390, 37000) );
        list.add(new PriceIntervalMinPlus1(505391, 518867, 38000) );
        list.add(new PriceIntervalMinPlus1(518868, 532345, 39000) );
        list.add(new PriceIntervalMinPlus1(532346, 545822, 40000) );
        list.add(new PriceIntervalMinPlus1(545823, 559299, 41000) );
        list.add(new PriceIntervalMinPlus1(559300, 572776, 42000) );
        list.add(new PriceIntervalMinPlus1(572777, 586253, 43000) );
        list.add(new PriceIntervalMinPlus1(586254, 599730, 44000) );
        list.add(new PriceIntervalMinPlus1(599731, 613207, 45000) );
        list.add(new PriceIntervalMinPlus1(613208, 626684, 46000) );
        list.add(new PriceIntervalMinPlus1(626685, 640161, 47000) );
        list.add(new PriceIntervalMinPlus1(640162, 653638, 48000) );
        list.add(new PriceIntervalMinPlus1(653639, 667115, 49000) );
        list.add(new PriceIntervalMinPlus1(667116, 680592, 50000) );
        list.add(new PriceIntervalMinPlus1(680593, 694070, 51000) );
        list.add(new PriceIntervalMinPlus1(694071, 707547, 52000) );
        list.add(new PriceIntervalMinPlus1(707548, 721024, 53000) );
        list.add(new PriceIntervalMinPlus1(721025, 734501, 54000) );
        list.add(new PriceIntervalMinPlus1(734502, 747978, 55000) );
        list.add(new PriceIntervalMinPlus1(747979, 761455, 56000) );
        list.add(new PriceIntervalMinPlus1(761456, 774932, 57000) );
        list.add(new PriceIntervalMinPlus1(774933, 788409, 58000) );
        list.add(new PriceIntervalMinPlus1(788410, 801886, 59000) );
        list.add(new PriceIntervalMinPlus1(801887, 815363, 60000) );
        list.add(new PriceIntervalMinPlus1(815364, 828840, 61000) );
        list.add(new PriceIntervalMinPlus1(828841, 842318, 62000) );
        list.add(new PriceIntervalMinPlus1(842319, 855795, 63000) );
        list.add(new PriceIntervalMinPlus1(855796, 869272, 64000) );
        list.add(new PriceIntervalMinPlus1(869273, 882749, 65000) );
        list.add(new PriceIntervalMinPlus1(882750, 896226, 66000) );
        list.add(new PriceIntervalMinPlus1(896227, 909703, 67000) );
        list.add(new PriceIntervalMinPlus1(909704, 923180, 68000) );
        list.add(new PriceIntervalMinPlus1(923181, 936657, 69000) );
        list.add(new PriceIntervalMinPlus1(936658, 950134, 70000) );
        list.add(new PriceIntervalMinPlus1(950135, 963611, 71000) );
        list.add(new PriceIntervalMinPlus1(963612, 977088, 72000) );
        list.add(new PriceIntervalMinPlus1(977089, 990566, 73000) );
        list.add(new PriceIntervalMinPlus1(990567, 1004043, 74000) );
        list.add(new PriceIntervalMinPlus1(1004044, 1017520, 75000) );
        list.add(new PriceIntervalMinPlus1(1017521, 1030997, 76000) );
        // The final entry takes a start of 1030998, one past the last band's end of 1030997, and
        // 7.42 instead of an end and a whole-number third value. It is appended after every
        // bounded band.
        list.add(new LastPurchaseInterval(1030998, 7.42) );
        return  list;
    }
    /**
     * This is the only place the class refers to the Country enum. The value is a constant, so it
     * is the same on every call, unlike the freshly built list.
     */
    @Override
    public Country getCountry() {
        return Country.LEBANON;
    }
}
