/*
 * Retrofit endpoint: a GET to app/calculator/banner that returns an Rx stream of the banner list,
 * with the coordinates sent as query parameters.
 */
package com.priroza.tax.calculator.guide.domain.web;

import com.priroza.tax.calculator.guide.domain.model.Banner;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface BannerApi {

    /**
     * The lng argument goes out under the query name lon, so a coordinate of 37.5, 127.0 is sent
     * as lat=37.5&lon=127.0.
     */
    @GET("app/calculator/banner")
    Observable<List<Banner>> getBanners(@Query("lat") double lat, @Query("lon") double lng);
}
