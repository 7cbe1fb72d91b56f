/*
 * Gson model holding the single rate read from the JSON "rate" key.
 */
package com.priroza.tax.calculator.domain.model.rest;

import com.google.gson.annotations.SerializedName;

public class QueryResult {
    @SerializedName(value = "rate")
    private RateResult rate;

    public RateResult getRateResult() {
        return rate;
    }
}
