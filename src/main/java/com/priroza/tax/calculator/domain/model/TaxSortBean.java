package com.priroza.tax.calculator.domain.model;

/** The refund list's order: a column key and ASC or DESC. */
public class TaxSortBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
