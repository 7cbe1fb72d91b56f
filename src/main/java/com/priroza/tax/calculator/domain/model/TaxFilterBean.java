package com.priroza.tax.calculator.domain.model;

/** A trip filter of the refund list: a trip name or a trip date. */
public class TaxFilterBean {

    private String key;
    private String name;
    private String date;
    private boolean checked;

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
