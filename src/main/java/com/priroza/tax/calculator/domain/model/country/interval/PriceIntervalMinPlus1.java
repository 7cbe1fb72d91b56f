/*
 * Raises max by 0.99, so (100, 199) reaches just under 200 instead of stopping at 199.
 */
package com.priroza.tax.calculator.domain.model.country.interval;

public class PriceIntervalMinPlus1 extends PricePurchaseInterval{

    public PriceIntervalMinPlus1(double min, double max, double taxRefund) {
        super(min, max + 0.99, taxRefund);
    }

}
