/*
 * Open-ended top interval whose containsPrice ignores max: any price at or above min gets percent
 * of the price, so 12 on 500 gives 60.
 */
package com.priroza.tax.calculator.domain.model.country.interval;

import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

public class LastPurchaseInterval extends PurchaseInterval {


    public LastPurchaseInterval(double min, double percent) {
        setMin(min);
        setPercent(percent);
    }

    @Override
    public double getTaxRefund(double value) {
        return getPercent() * value / 100;
    }

    @Override
    public boolean containsPrice(double value) {
        return value >= getMin();
    }
}
