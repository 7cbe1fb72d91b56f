/*
 * Read-only pairing of a float rate with its Date; it has no setters or constructor.
 */
package com.priroza.tax.calculator.domain.model;

import java.util.Date;

/**
 * 汇率
 */
public class CurrencyRate {
    private Date date;
    private float rate;

    public float getRate() {
        return rate;
    }

    public Date getDate() {
        return date;
    }
}
