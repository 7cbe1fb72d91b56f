/*
 * Declares two Retrofit GETs on the same YQL endpoint with JSON output fixed in the URL; the
 * caller writes the whole query, and the return type decides how the answer is parsed.
 */
package com.priroza.tax.calculator.domain.repository.rest;

import com.priroza.tax.calculator.domain.model.rest.ArrayQueryWrapper;
import com.priroza.tax.calculator.domain.model.rest.QueryWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/** The YQL exchange-rate query: one pair, or several at once. */
public interface YahooApi {

    @GET("v1/public/yql?format=json")
    Observable<QueryWrapper> getCurrencyRate(@Query("q") String yql);

    /**
     * The URL is the same as getCurrencyRate's; only the wrapper differs, for answers that hold an
     * array of results.
     */
    @GET("v1/public/yql?format=json")
    Observable<ArrayQueryWrapper> getRate(@Query("q") String yql);
}
