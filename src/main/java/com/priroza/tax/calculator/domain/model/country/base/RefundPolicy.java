package com.priroza.tax.calculator.domain.model.country.base;

import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.List;

/**
 * Turns a purchase amount into a refund; getPurchaseIntervals may return null where refunds are
 * not interval-based.
 */
public interface RefundPolicy {

    /**
     * Get the tax free money for value given by amount
     * @param amount purchase amount
     * @return the amount of tax free
     */
    double getTaxRefund(double amount);

    List<PurchaseInterval> getPurchaseIntervals();
}
