/*
 * Contract for remote queries as Observables: a lookup from one value to another, and a single
 * query string that returns an array wrapper.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.rest.ArrayQueryWrapper;
import com.priroza.tax.calculator.domain.model.rest.QueryWrapper;

import rx.Observable;

/**
 * The two methods return different wrappers: loadQuery returns QueryWrapper and loadArrayQuery
 * returns ArrayQueryWrapper.
 */
public interface QueryRemoteSource {
    Observable<QueryWrapper> loadQuery(String from, String to);
    Observable<ArrayQueryWrapper> loadArrayQuery(String q);
}
