/*
 * Gson model whose results field holds a QueryResult, returned by getResult().
 */
package com.priroza.tax.calculator.domain.model.rest;

public class Query {
    private QueryResult results;

    public QueryResult getResult() {
        return results;
    }
}
