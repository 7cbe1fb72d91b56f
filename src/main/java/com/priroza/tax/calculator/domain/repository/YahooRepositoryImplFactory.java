/*
 * Factory supplying YahooRepositoryImpl from a RetrofitFactory provider. Each get builds a new
 * repository with its own YahooApi proxy.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YahooRepositoryImplFactory implements Factory<YahooRepositoryImpl> {
  private final Provider<RetrofitFactory> retrofitBuilderProvider;

  public YahooRepositoryImplFactory(Provider<RetrofitFactory> retrofitBuilderProvider) {
    // This null check runs only with assertions enabled.
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public YahooRepositoryImpl get() {
    return create();
  }

  public YahooRepositoryImpl create() {
    // The Retrofit setup is repeated on each call, so scope or cache the result when a single
    // instance is wanted.
    return new YahooRepositoryImpl(retrofitBuilderProvider.get());
  }

  public static Factory<YahooRepositoryImpl> create(Provider<RetrofitFactory> retrofitBuilderProvider) {
    return new YahooRepositoryImplFactory(retrofitBuilderProvider);
  }
}
