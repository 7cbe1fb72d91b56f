/*
 * Lowers max by a cent, so (100, 200) ends just below 200 and leaves 200 to the next interval.
 */
package com.priroza.tax.calculator.domain.model.country.interval;

public class FixedPricePurchaseInterval extends PricePurchaseInterval {


    public FixedPricePurchaseInterval(double min, double max, double taxRefund) {
        super(min, max - 0.01, taxRefund);
    }

}
