/*
 * Defines the Spain entry as a PurchaseCountry subclass. Its table uses decimal bounds in
 * PricePurchaseInterval rows, where each row starts 0.01 above the previous upper bound. Past
 * 100.00 the rows step by 25.00, and a LastPurchaseInterval closes the table from 1000.01. It also
 * reports a minimum of 91 and the SPAIN constant.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PricePurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Spain extends PurchaseCountry {
    @Override
    public int getMinRefund() {
        // This minimum is an int, because getMinRefund returns int. The table's first non-zero row
        // starts higher, at 91.16.
        return 91;
    }

    @Override
    public Country getCountry() {
        return Country.SPAIN;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new list is built on every call, so callers never share or alter one another's table.
        final List<PurchaseInterval> purchaseIntervals = new ArrayList<>();
        // This row spans 0.0 to 91.15 with a third value of 0.0. The next row begins one cent
        // higher, at 91.16.
        purchaseIntervals.add(new PricePurchaseInterval(0.0, 91.15, 0.0));
        // This row is narrower than the others, covering 91.16..100.00. From 100.01 every row
        // spans 25.00; for example, 137.50 lies in 125.01..150.00 with 16.5.
        purchaseIntervals.add(new PricePurchaseInterval(91.16, 100.00, 10.5));
        purchaseIntervals.add(new PricePurchaseInterval(100.01, 125.00, 13.0));
        purchaseIntervals.add(new PricePurchaseInterval(125.01, 150.00, 16.5));
        purchaseIntervals.add(new PricePurchaseInterval(150.01, 175.00, 19.5));
        purchaseIntervals.add(new PricePurchaseInterval(175.01, 200.00, 22.0));
        purchaseIntervals.add(new PricePurchaseInterval(200.01, 225.00, 25.0));
        purchaseIntervals.add(new PricePurchaseInterval(225.01, 250.00, 28.5));
        purchaseIntervals.add(new PricePurchaseInterval(250.01, 275.00, 31.5));
        purchaseIntervals.add(new PricePurchaseInterval(275.01, 300.00, 34.5));
        purchaseIntervals.add(new PricePurchaseInterval(300.01, 325.00, 38.5));
        purchaseIntervals.add(new PricePurchaseInterval(325.01, 350.00, 41.0));
        purchaseIntervals.add(new PricePurchaseInterval(350.01, 375.00, 44.0));
        purchaseIntervals.add(new PricePurchaseInterval(375.01, 400.00, 48.0));
        purchaseIntervals.add(new PricePurchaseInterval(400.01, 425.00, 51.0));
        purchaseIntervals.add(new PricePurchaseInterval(425.01, 450.00, 53.5));
        purchaseIntervals.add(new PricePurchaseInterval(450.01, 475.00, 56.5));
        purchaseIntervals.add(new PricePurchaseInterval(475.01, 500.00, 60.0));
        purchaseIntervals.add(new PricePurchaseInterval(500.01, 525.00, 65.5));
        purchaseIntervals.add(new PricePurchaseInterval(525.01, 550.00, 69.0));
        purchaseIntervals.add(new PricePurchaseInterval(550.01, 575.00, 73.0));
        purchaseIntervals.add(new PricePurchaseInterval(575.01, 600.00, 75.5));
        purchaseIntervals.add(new PricePurchaseInterval(600.01, 625.00, 78.5));
        purchaseIntervals.add(new PricePurchaseInterval(625.01, 650.00, 82.5));
        purchaseIntervals.add(new PricePurchaseInterval(650.01, 675.00, 85.5));
        purchaseIntervals.add(new PricePurchaseInterval(675.01, 700.00, 89.5));
        purchaseIntervals.add(new PricePurchaseInterval(700.01, 725.00, 92.0));
        purchaseIntervals.add(new PricePurchaseInterval(725.01, 750.00, 95.5));
        purchaseIntervals.add(new PricePurchaseInterval(750.01, 775.00, 99.0));
        purchaseIntervals.add(new PricePurchaseInterval(775.01, 800.00, 102.0));
        purchaseIntervals.add(new PricePurchaseInterval(800.01, 825.00, 105.5));
        purchaseIntervals.add(new PricePurchaseInterval(825.01, 850.00, 109.5));
        purchaseIntervals.add(new PricePurchaseInterval(850.01, 875.00, 113.5));
        purchaseIntervals.add(new PricePurchaseInterval(875.01, 900.00, 116.0));
        purchaseIntervals.add(new PricePurchaseInterval(900.01, 925.00, 119.5));
        purchaseIntervals.add(new PricePurchaseInterval(925.01, 950.00, 122.0));
        purchaseIntervals.add(new PricePurchaseInterval(950.01, 975.00, 126.0));
        purchaseIntervals.add(new PricePurchaseInterval(975.01, 1000.00, 128.5));
        // This row gives only a lower bound, 1000.01, one cent past the final 1000.00. Its second
        // argument, 17.36, is given with no paired upper bound.
        purchaseIntervals.add(new LastPurchaseInterval(1000.01, 17.36));
        return purchaseIntervals;
    }
}
