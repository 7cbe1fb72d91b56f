/*
 * Gson model whose results field holds an ArrayQueryResult with several rates.
 */
package com.priroza.tax.calculator.domain.model.rest;

public class ArrayQuery {
    private ArrayQueryResult results;

    public ArrayQueryResult getResult() {
        return results;
    }
}
