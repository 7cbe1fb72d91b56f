/*
 * Declares two Retrofit GETs: one emits the full advert list, the other sends a since value and
 * emits the answer as an AdvertResponse.
 */
package com.priroza.tax.calculator.domain.repository.rest;

import com.priroza.tax.calculator.domain.model.Advert;
import com.priroza.tax.calculator.domain.model.AdvertResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/** The partners' adverts, and how many came since a time. */
public interface PartnerAdvertApi {

    @GET("app/calculator/adverts")
    Observable<List<Advert>> getAdverts();

    @GET("app/calculator/adverts/news")
    Observable<AdvertResponse> getNews(@Query("since") long since);
}
