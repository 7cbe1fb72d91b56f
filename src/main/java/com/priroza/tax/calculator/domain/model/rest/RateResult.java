/*
 * Exchange-rate entry that Gson fills from "Name" and "Ask", or that code builds from two currency
 * codes and a rate.
 */
package com.priroza.tax.calculator.domain.model.rest;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RateResult implements Comparable<RateResult> {
    @SerializedName(value = "Name")
    private String name;

    @SerializedName(value = "Ask")
    private double rate;

    public RateResult(){}

    public RateResult(String saleCurrencyCode, String purchaseCurrencyCode, double rate){
        // ("EUR", "USD", 1.1) stores "EUR/USD", which getName() splits back into {"EUR", "USD"};
        // getName() throws NullPointerException if name was never set.
        this.name = saleCurrencyCode + "/" + purchaseCurrencyCode;
        this.rate = rate;
    }

    public double getRate() {
        return rate;
    }

    public String[] getName() {
        return name.split("/");
    }

    @Override
    public int compareTo(@NonNull RateResult another) {
        // Returns 0 for every argument, so all results compare as equal.
        return 0;
    }
}
