/*
 * Stores one price band's bounds and percentage, and leaves each subclass to turn a price into a
 * refund through getTaxRefund.
 */
package com.priroza.tax.calculator.domain.model.country.interval.base;

/** A price range of a country's refund table and the refund it gives. */
public abstract class PurchaseInterval implements Interval {

    private double min;
    private double max;
    private double percent;

    @Override
    public double getMin() {
        return min;
    }

    @Override
    public double getMax() {
        return max;
    }

    @Override
    public void setMin(double min) {
        this.min = min;
    }

    @Override
    public void setMax(double max) {
        this.max = max;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    /**
     * Whether min and max are inclusive, and how percent is applied, is decided by each subclass.
     */
    public abstract double getTaxRefund(double value);
}
