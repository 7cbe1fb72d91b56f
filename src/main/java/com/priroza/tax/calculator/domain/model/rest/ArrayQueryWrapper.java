/*
 * Outermost Gson model for a multi-rate response, read through its query field.
 */
package com.priroza.tax.calculator.domain.model.rest;

public class ArrayQueryWrapper {
    private ArrayQuery query;

    public ArrayQuery getQuery() {
        return query;
    }
}
