/*
 * Builds Retrofit clients that turn JSON into objects with Gson and return RxJava Observables.
 * They run over an OkHttp client with the injected error interceptor and 10-second read and write
 * timeouts. createRetrofit uses default Gson settings, and createRetrofitWithFormat reads and
 * writes dates with the given pattern. Both then go through buildRetrofitWithConverter, which
 * resolves the base URL with serverUrl.
 */
package com.priroza.tax.calculator.domain.repository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priroza.tax.calculator.common.HomeAdvertSource;
import com.priroza.tax.calculator.domain.error.ErrorInterceptor;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider implements HomeAdvertSource, RetrofitFactory {

  private final ErrorInterceptor errorInterceptor;

  @Inject
  public RetrofitProvider(ErrorInterceptor errorInterceptor) {
    this.errorInterceptor = errorInterceptor;
  }

  /** The server the app talks to: the system property "tax.server" where it is set, else the code's URL. */
  public static String serverUrl(String baseUrl) {
    return System.getProperty("tax.server", baseUrl);
  }

  @Override
  public Retrofit createRetrofit(String baseUrl) {
    GsonConverterFactory factory = GsonConverterFactory.create();
    return buildRetrofitWithConverter(baseUrl, factory);
  }

  @Override
  public Retrofit createRetrofitWithFormat(String baseUrl, String datePattern) {
    // The pattern becomes Gson's date format for Date fields in both directions.
    Gson gson = new GsonBuilder().setDateFormat(datePattern).create();
    GsonConverterFactory factory = GsonConverterFactory.create(gson);
    return buildRetrofitWithConverter(baseUrl, factory);
  }

  private Retrofit buildRetrofitWithConverter(String baseUrl, Converter.Factory converterFactory) {
    HttpLoggingInterceptor loggingInterceptor =
        new HttpLoggingInterceptor(HttpLogger.getInstance());
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

    // A new OkHttpClient is built on every call, so each Retrofit instance gets its own connection
    // pool and dispatcher.
    OkHttpClient.Builder okHttpBuilder = new OkHttpClient().newBuilder();
    // This application interceptor sees every request made through this client.
    okHttpBuilder.addInterceptor(errorInterceptor);
    OkHttpClient client = okHttpBuilder
        .readTimeout(10L, TimeUnit.SECONDS)
        .writeTimeout(10L, TimeUnit.SECONDS)
        .build();

    // Retrofit rejects a base URL whose path does not end with a slash, and this applies to the
    // resolved value too.
    return new Retrofit.Builder()
        .baseUrl(serverUrl(baseUrl))
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(client)
        .build();
  }
}
