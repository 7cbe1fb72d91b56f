/*
 * Defines the South Korea entry for the tax calculator as a PurchaseCountry subclass. It gives a
 * fixed minimum of 30000, the SOUTH_KOREA enum constant, and an ordered table of integer price
 * brackets. Each table row is a PriceIntervalMinPlus1 with an inclusive lower bound, an upper
 * bound and a third whole-number value. The rows run upward without gaps: each lower bound is the
 * previous upper bound plus one. A single LastPurchaseInterval closes the table from 6000000
 * upward. The table is rebuilt on every call, so no list is shared between callers.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields. Every answer comes from the constants in its overrides, so instances are
 * interchangeable.
 */
public class SouthKorea extends PurchaseCountry {
    /**
     * The value 30000 equals the lower bound of the first row whose third argument is non-zero.
     * Prices that fall in the opening 0..29999 row are therefore also below this minimum.
     */
    @Override
    public int getMinRefund() {
        return 30000;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new ArrayList is built on each call. A caller that adds or removes rows changes only
        // its own copy, and later calls still start from the full table.
        final List<PurchaseInterval> purchaseIntervals = new ArrayList<>();
        // This opening row covers 0 through 29999 with a third value of 0. It keeps prices below
        // the minimum inside the table rather than leaving them unmatched.
        purchaseIntervals.add(new PriceIntervalMinPlus1(0, 29999, 0));
        // Bounds are inclusive and adjacent. For example, 49999 lies in 30000..49999 with 1500,
        // while 50000 begins the next row with 3500. A new row must keep the plus-one step between
        // one upper bound and the next lower bound, or values will fall between rows or match two
        // rows.
        purchaseIntervals.add(new PriceIntervalMinPlus1(30000, 49999, 1500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(50000, 74999, 3500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(75000, 99999, 5000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(100000, 124999, 6000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(125000, 149999, 7500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(150000, 174999, 9000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(175000, 199999, 10000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(200000, 224999, 12000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(225000, 249999, 13500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(250000, 274999, 15500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(275000, 299999, 17000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(300000, 324999, 19000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(325000, 349999, 21000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(350000, 374999, 23000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(375000, 399999, 24500));
        purchaseIntervals.add(new PriceIntervalMinPlus1(400000, 424999, 26000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(425000, 449999, 28000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(450000, 474999, 30000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(475000, 499999, 32000));
        // From here the rows widen from 25000 to 50000 units. 500000..549999 is the first such
        // row.
        purchaseIntervals.add(new PriceIntervalMinPlus1(500000, 549999, 35000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(550000, 599999, 38000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(600000, 649999, 42000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(650000, 699999, 46000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(700000, 749999, 50000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(750000, 799999, 53000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(800000, 849999, 57000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(850000, 899999, 61000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(900000, 949999, 65000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(950000, 999999, 68000));
        // At 1000000 each row widens again, to 100000 units. This spacing holds up to 5999999.
        purchaseIntervals.add(new PriceIntervalMinPlus1(1000000, 1099999, 74000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1100000, 1199999, 82000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1200000, 1299999, 90000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1300000, 1399999, 97000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1400000, 1499999, 104000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1500000, 1599999, 112000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1600000, 1699999, 119000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1700000, 1799999, 127000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1800000, 1899999, 134000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1900000, 1999999, 141000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2000000, 2099999, 149000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2100000, 2199999, 155000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2200000, 2299999, 160000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2300000, 2399999, 170000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2400000, 2499999, 177000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2500000, 2599999, 185000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2600000, 2699999, 192000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2700000, 2799999, 200000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2800000, 2899999, 208000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2900000, 2999999, 215000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3000000, 3099999, 223000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3100000, 3199999, 231000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3200000, 3299999, 238000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3300000, 3399999, 246000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3400000, 3499999, 255000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3500000, 3599999, 262000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3600000, 3699999, 270000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3700000, 3799999, 278000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3800000, 3899999, 286000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3900000, 3999999, 294000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4000000, 4099999, 303000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4100000, 4199999, 310000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4200000, 4299999, 318000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4300000, 4399999, 325000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4400000, 4499999, 333000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4500000, 4599999, 344000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4600000, 4699999, 352000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4700000, 4799999, 360000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4800000, 4899999, 370000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4900000, 4999999, 380000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5000000, 5099999, 390000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5100000, 5199999, 400000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5200000, 5299999, 410000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5300000, 5399999, 420000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5400000, 5499999, 430000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5500000, 5599999, 440000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5600000, 5699999, 450000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5700000, 5799999, 460000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5800000, 5899999, 470000));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5900000, 5999999, 480000));
        // This row takes only a lower bound, 6000000, which is the previous upper bound 5999999
        // plus one. Its second argument is a decimal, unlike the whole numbers in the rows above.
        purchaseIntervals.add(new LastPurchaseInterval(6000000, 8.18));
        // The list is returned in ascending order of bounds. This order matches the order of the
        // add calls above.
        return purchaseIntervals;
    }

    @Override
    public Country getCountry() {
        // This is the enum constant that identifies this table among the PurchaseCountry
        // subclasses.
        return Country.SOUTH_KOREA;
    }
}
