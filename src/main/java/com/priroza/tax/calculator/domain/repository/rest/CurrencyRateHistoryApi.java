/*
 * Declares one Retrofit GET that sends the source and target currencies as query parameters and
 * emits the server's array of rates.
 */
package com.priroza.tax.calculator.domain.repository.rest;

import com.priroza.tax.calculator.domain.model.CurrencyRate;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/** The rate history of a currency pair. */
public interface CurrencyRateHistoryApi {

    @GET("app/calculator/rates")
    Observable<CurrencyRate[]> getHistory(@Query("source") String source, @Query("target") String target);
}
