/*
 * Supplies a PurchaseCountry with a threshold from getMinRefund, an ordered list of bands from
 * getPurchaseIntervals, and the Country.ICELAND constant from getCountry. The list starts with a
 * zero-valued band below the threshold and continues with contiguous PriceIntervalMinPlus1 bands
 * whose third argument rises with the bounds. It ends with a LastPurchaseInterval given only a
 * start. No fields are declared, so the methods share no state and can be called in any order.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Iceland extends PurchaseCountry {

    /**
     * The threshold 6000 is the lower bound of the second band and one above the 5999 end of the
     * zero band, so these three numbers must be changed together.
     */
    @Override
    public int getMinRefund() {
        return 6000;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A fresh list is built per call, so changes a caller makes to it never reach later calls.
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();

        // All arguments are float literals below 2^24, so each one is held exactly. Values from 0
        // to 5999 pair with 0.
        purchaseIntervals.add(new PriceIntervalMinPlus1(0f, 5999f, 0f));
        // Each band starts one above the previous end, and most span 1500 (7501–9000). For
        // example, 10000 lies in 9001–10500 with 1250. The third argument rises by 150 to 250 from
        // one band to the next (2450 to 2600, 3600 to 3850).
        purchaseIntervals.add(new PriceIntervalMinPlus1(6000f, 7500f, 850f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7501f, 9000f, 1050f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9001f, 10500f, 1250f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(10501f, 12000f, 1450f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(12001f, 13500f, 1650f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(13501f, 15000f, 1850f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(15001f, 16500f, 2050f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(16501f, 18000f, 2250f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(18001f, 19500f, 2450f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(19501f, 21000f, 2600f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(21001f, 22500f, 2800f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(22501f, 24000f, 3000f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(24001f, 25500f, 3200f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(25501f, 27000f, 3400f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(27001f, 28500f, 3600f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(28501f, 30000f, 3850f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(30001f, 31500f, 4050f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(31501f, 33000f, 4250f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(33001f, 34500f, 4450f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(34501f, 36000f, 4650f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(36001f, 37500f, 4850f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(37501f, 39000f, 5050f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(39001f, 40500f, 5250f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(40501f, 42000f, 5450f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(42001f, 43500f, 5650f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(43501f, 45000f, 5900f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(45001f, 46500f, 6100f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(46501f, 48000f, 6300f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(48001f, 49500f, 6500f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(49501f, 51000f, 6700f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(51001f, 52500f, 6950f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(52501f, 54000f, 7150f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(54001f, 55500f, 7350f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(55501f, 57000f, 7550f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(57001f, 58500f, 7800f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(58501f, 60000f, 8000f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(60001f, 61500f, 8200f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(61501f, 63000f, 8400f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(63001f, 64500f, 8650f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(64501f, 66000f, 8850f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(66001f, 67500f, 9100f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(67501f, 69000f, 9300f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(69001f, 70500f, 9500f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(70501f, 72000f, 9750f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(72001f, 73500f, 9950f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(73501f, 75000f, 10150f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(75001f, 76500f, 10400f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(76501f, 78000f, 10600f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(78001f, 79500f, 10850f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(79501f, 81000f, 11050f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(81001f, 82500f, 11300f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(82501f, 84000f, 11500f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(84001f, 85500f, 11750f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(85501f, 87000f, 11950f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(87001f, 88500f, 12200f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(88501f, 90000f, 12400f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(90001f, 91500f, 12650f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(91501f, 93000f, 12850f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(93001f, 94500f, 13100f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(94501f, 96000f, 13300f));
        purchaseIntervals.add(new PriceIntervalMinPlus1(96001f, 97500f, 13550f));
        // This band ends at 98999 rather than at a multiple of 1500, so the final entry can begin
        // at 99000 without gap or overlap.
        purchaseIntervals.add(new PriceIntervalMinPlus1(97501f, 98999f, 13800f));
        // The final entry takes only a start, 99000, and the value 14, so the list has no explicit
        // upper end. The table moves straight from whole amounts to this entry, with no
        // decimal-valued bands in between.
        purchaseIntervals.add(new LastPurchaseInterval(99000f, 14f));

        return purchaseIntervals;
    }

    @Override
    public Country getCountry() {
        // Ties this table to its Country value; nothing else is read, so every call returns the
        // same constant.
        return Country.ICELAND;
    }

}
