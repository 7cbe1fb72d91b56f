/*
 * Pays the same fixed refund for any price from min to max inclusive, so [50, 99.99] with 5
 * refunds 5 for both 50 and 99.99.
 */
package com.priroza.tax.calculator.domain.model.country.interval;

import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

public class PricePurchaseInterval extends PurchaseInterval {

    private final double taxRefund;

    public PricePurchaseInterval(double min, double max, double taxRefund) {
        setMin(min);
        setMax(max);
        this.taxRefund = taxRefund;
    }

    public double getTaxRefund() {
        return taxRefund;
    }

    /**
     * The price is ignored here; only containsPrice decides whether this amount applies.
     */
    @Override
    public double getTaxRefund(double value) {
        return taxRefund;
    }

    @Override
    public boolean containsPrice(double value) {
        return value >= getMin() && value <= getMax();
    }

}
