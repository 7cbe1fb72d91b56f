/*
 * Outermost Gson model for a single-rate response: query, then results, then rate.
 */
package com.priroza.tax.calculator.domain.model.rest;

public class QueryWrapper {
    private Query query;

    public Query getQuery() {
        return query;
    }
}
