/*
 * Declares one Retrofit GET that sends the platform as a query parameter and emits the answer
 * parsed into a VersionObject.
 */
package com.priroza.tax.calculator.domain.repository.rest;

import com.priroza.tax.calculator.domain.model.VersionObject;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/** The newest release for a platform. */
public interface NewVersionApi {

    @GET("app/calculator/version")
    Observable<VersionObject> getVersion(@Query("platform") String platform);
}
