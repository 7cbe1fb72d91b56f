/*
 * Mutable numeric bounds, plus a test of whether a price falls inside them.
 */
package com.priroza.tax.calculator.domain.model.country.interval.base;

public interface Interval {

    double getMin();

    double getMax();

    void setMin(double min);

    void setMax(double max);

    boolean containsPrice(double value);

}
