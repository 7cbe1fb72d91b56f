package com.priroza.tax.calculator.domain.model.country.base;

import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.List;

/**
 * Overrides getTaxRefund, so the inherited interval lookup is never used for these countries.
 */
public abstract class PercentPurchaseCountry extends PurchaseCountry {

    private final double min;
    private final double percent;

    protected PercentPurchaseCountry(double min, double percent) {
        this.min = min;
        this.percent = percent;
    }

    /**
     *
     * @param value purchase amount
     * @return 0 if value is below {@link #min}, otherwise {@link #percent} percent of value
     */
    @Override
    public double getTaxRefund(double value) {
        // Example: min 100, percent 12 gives 0 for 99.99 and 24 for 200.
        return value < min ? 0 : percent / 100 * value;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        return null;
    }
}
