/*
 * Declares the networking objects as singletons and how they depend on each other. Moshi, built
 * with the project's base adapter factory, feeds both the error interceptor inside the
 * OkHttpClient and the Retrofit converter. Retrofit is assembled from a builder preset with the
 * base URL, that client, the Moshi converter and an RxJava call adapter. ArticleApi and BannerApi
 * are then created from that single Retrofit.
 */
package com.priroza.tax.calculator.guide.domain.di;

import com.squareup.moshi.Moshi;
import com.priroza.tax.calculator.domain.repository.RetrofitProvider;
import com.priroza.tax.calculator.guide.network.ErrorInterceptor;
import com.priroza.tax.calculator.guide.domain.web.ArticleApi;
import com.priroza.tax.calculator.guide.domain.web.BannerApi;
import com.priroza.tax.calculator.util.BaseJsonAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@SuppressWarnings("unused")
@Module
public class NetworkModule {

  @Provides
  @Singleton
  public Moshi provideMoshi() {
    return new Moshi.Builder()
        .add(BaseJsonAdapterFactory.create())
        .build();
  }

  @Provides
  @Singleton
  public OkHttpClient provideOkHttpClient(Moshi moshi) {

    HttpLoggingInterceptor httpLoggingInterceptor =
        new HttpLoggingInterceptor(OkHttpLogger.getInstance());
    // NONE makes this interceptor log nothing, so OkHttpLogger receives no lines until the level
    // is raised.
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

    ErrorInterceptor errorInterceptor = new ErrorInterceptor(moshi);

    // Application interceptors run in the order added, so the logging interceptor is outermost and
    // the error interceptor sits nearer the network.
    return new OkHttpClient.Builder()
        .addInterceptor(httpLoggingInterceptor)
        .addInterceptor(errorInterceptor)
        .build();
  }

  @Provides
  @Singleton
  public Retrofit.Builder provideRetrofitBuilder() {
    // The base URL is whatever RetrofitProvider.serverUrl returns for the given default.
    return new Retrofit.Builder().baseUrl(RetrofitProvider.serverUrl("https://backend.example/"));
  }

  @Provides
  @Singleton
  public Retrofit provideRetrofit(Retrofit.Builder builder,
                           OkHttpClient client,
                           Moshi moshi) {

    // client replaces any earlier client, but the two add calls append to the shared builder, so
    // calling this method a second time would register both factories twice.
    return builder
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();
  }

  @Provides
  @Singleton
  public ArticleApi provideArticleApi(Retrofit retrofit) {
    return retrofit.create(ArticleApi.class);
  }

  @Provides
  @Singleton
  public BannerApi provideBannerApi(Retrofit retrofit) {
    return retrofit.create(BannerApi.class);
  }

}
