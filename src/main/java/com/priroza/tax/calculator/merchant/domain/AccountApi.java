/*
 * Declares the Retrofit calls for merchant sign-in and sign-out. Both calls use the same token
 * path and differ only in HTTP method.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.MerchantLoginResponse;

import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface AccountApi {

    /**
     * Credentials are sent as request headers, not in a body. The response carries the session
     * token and the account.
     */
    @POST("v1/app/calculator/merchant/auth/token")
    Observable<MerchantLoginResponse> login(@Header("email") String email, @Header("password") String password);

    @DELETE("v1/app/calculator/merchant/auth/token")
    Observable<Void> logout(@Header("token") String token);

}
