package com.priroza.tax.calculator.domain.repository.contract;

import retrofit2.Retrofit;

/**
 * Contract for building Retrofit clients for a base URL, optionally with a format string.
 */
public interface RetrofitFactory {
    Retrofit createRetrofit(String baseUrl);
    /**
     * AdvertRepository passes a date-time pattern as the format.
     */
    Retrofit createRetrofitWithFormat(String baseUrl, String format);
}
