/*
 * Supplies the Slovenia table to PurchaseCountry: the threshold 50, 40 ordered PurchaseInterval
 * rows, and Country.SLOVENIA. Thirty-six PriceIntervalMinPlus1 rows with whole-number third
 * arguments cover 0 to 499. Three PercentPurchaseIntervalMinPlus1 rows with decimal third
 * arguments cover 500 to 4999, and a LastPurchaseInterval starts at 5000. Each lower bound is the
 * previous upper bound plus one.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Slovenia extends PurchaseCountry {
    /**
     * The 50 returned here is where the first nonzero row begins: 0 to 49 carries 0, and 50 to 59
     * carries 5.
     */
    @Override
    public int getMinRefund() {
        return 50;
    }

    /**
     * A new list is built per call, so a list returned to one caller is never the one handed to
     * another.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> result = new ArrayList<>();
        result.add(new PriceIntervalMinPlus1(0, 49, 0));
        // Rows are 10 wide through 299. For example, 75 falls in 70 to 79 and is paired with 9.
        result.add(new PriceIntervalMinPlus1(50, 59, 5));
        result.add(new PriceIntervalMinPlus1(60, 69, 7));
        result.add(new PriceIntervalMinPlus1(70, 79, 9));
        result.add(new PriceIntervalMinPlus1(80, 89, 10));
        result.add(new PriceIntervalMinPlus1(90, 99, 11));
        result.add(new PriceIntervalMinPlus1(100, 109, 12));
        result.add(new PriceIntervalMinPlus1(110, 119, 14));
        result.add(new PriceIntervalMinPlus1(120, 129, 16));
        result.add(new PriceIntervalMinPlus1(130, 139, 17));
        result.add(new PriceIntervalMinPlus1(140, 149, 18));
        result.add(new PriceIntervalMinPlus1(150, 159, 19));
        result.add(new PriceIntervalMinPlus1(160, 169, 21));
        result.add(new PriceIntervalMinPlus1(170, 179, 22));
        result.add(new PriceIntervalMinPlus1(180, 189, 23));
        result.add(new PriceIntervalMinPlus1(190, 199, 25));
        result.add(new PriceIntervalMinPlus1(200, 209, 26));
        result.add(new PriceIntervalMinPlus1(210, 219, 27));
        result.add(new PriceIntervalMinPlus1(220, 229, 29));
        result.add(new PriceIntervalMinPlus1(230, 239, 30));
        result.add(new PriceIntervalMinPlus1(240, 249, 32));
        result.add(new PriceIntervalMinPlus1(250, 259, 33));
        result.add(new PriceIntervalMinPlus1(260, 269, 34));
        result.add(new PriceIntervalMinPlus1(270, 279, 36));
        result.add(new PriceIntervalMinPlus1(280, 289, 37));
        result.add(new PriceIntervalMinPlus1(290, 299, 39));
        // The width doubles to 20 from 300 through 499. For example, 350 falls in 340 to 359 and
        // is paired with 47.
        result.add(new PriceIntervalMinPlus1(300, 319, 41));
        result.add(new PriceIntervalMinPlus1(320, 339, 44));
        result.add(new PriceIntervalMinPlus1(340, 359, 47));
        result.add(new PriceIntervalMinPlus1(360, 379, 49));
        result.add(new PriceIntervalMinPlus1(380, 399, 52));
        result.add(new PriceIntervalMinPlus1(400, 419, 56));
        result.add(new PriceIntervalMinPlus1(420, 439, 59));
        result.add(new PriceIntervalMinPlus1(440, 459, 62));
        result.add(new PriceIntervalMinPlus1(460, 479, 65));
        result.add(new PriceIntervalMinPlus1(480, 499, 68));
        // From 500 the third argument becomes a decimal. For example, 1200 lands in 1000 to 1499
        // and is paired with 14.5, while 1500 to 4999 is a single row 3500 wide paired with 15.
        result.add(new PercentPurchaseIntervalMinPlus1(500, 999, 14));
        result.add(new PercentPurchaseIntervalMinPlus1(1000, 1499, 14.5));
        result.add(new PercentPurchaseIntervalMinPlus1(1500, 4999, 15));
        // This open row begins at 5000, directly after the row ending at 4999, and carries 16.
        result.add(new LastPurchaseInterval(5000, 16));
        return result;
    }

    /**
     * Ties this table to Country.SLOVENIA.
     */
    @Override
    public Country getCountry() {
        return Country.SLOVENIA;
    }
}
