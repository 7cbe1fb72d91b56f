package com.priroza.tax.calculator.domain.repository.rest;

import com.priroza.tax.calculator.domain.model.SplashAdvert;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/** The adverts the splash screen shows, for a platform and a screen size. */
public interface SplashAdvertApi {

    @GET("app/calculator/splash")
    Observable<List<SplashAdvert>> getAdverts(@Query("platform") String platform, @Query("width") int width, @Query("height") int height);
}
