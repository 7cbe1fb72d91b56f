/*
 * Declares the Retrofit call that posts a PdfRequest with the session token header. It returns the
 * raw response body, which the generator streams to a file.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface PdfApi {

    @POST("v1/app/calculator/merchant/pdf")
    Observable<ResponseBody> createPdf(@Header("token") String token, @Body PdfRequest body);
}
