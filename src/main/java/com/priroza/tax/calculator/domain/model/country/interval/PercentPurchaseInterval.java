/*
 * Refunds percent of the price for prices between min and max, both ends inclusive; percent is in
 * points, so 10 on 250 gives 25.
 */
package com.priroza.tax.calculator.domain.model.country.interval;

import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

public class PercentPurchaseInterval extends PurchaseInterval {

    public PercentPurchaseInterval(double min, double max, double percent) {
        setMin(min);
        setMax(max);
        setPercent(percent);
    }

    @Override
    public double getTaxRefund(double value) {
        return getPercent() * value / 100;
    }

    @Override
    public boolean containsPrice(double value) {
        return value >= getMin() && value <= getMax();
    }
}
