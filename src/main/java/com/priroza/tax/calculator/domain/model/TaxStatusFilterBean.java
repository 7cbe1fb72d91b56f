package com.priroza.tax.calculator.domain.model;

/** A status filter of the refund list. */
public class TaxStatusFilterBean {

    private final Integer value;

    public TaxStatusFilterBean(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
