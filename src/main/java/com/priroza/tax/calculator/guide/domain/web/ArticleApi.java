/*
 * Retrofit endpoint: a GET to app/calculator/article that returns an Rx stream of the article
 * list, with the coordinates sent as query parameters.
 */
package com.priroza.tax.calculator.guide.domain.web;

import com.priroza.tax.calculator.guide.domain.model.Article;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ArticleApi {

    /**
     * The lng argument goes out under the query name lon, so a coordinate of 37.5, 127.0 is sent
     * as lat=37.5&lon=127.0.
     */
    @GET("app/calculator/article")
    Observable<List<Article>> getArticles(@Query("lat") double lat, @Query("lon") double lng);
}
