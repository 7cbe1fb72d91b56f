/*
 * Factory that supplies CurrencyRateHistoryRepositoryImpl instances from a RetrofitFactory
 * provider. Every get asks the provider again and constructs a new repository, and each repository
 * builds its own Retrofit API proxy.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CurrencyRateHistoryRepositoryImplFactory implements Factory<CurrencyRateHistoryRepositoryImpl> {
  private final Provider<RetrofitFactory> retrofitBuilderProvider;

  public CurrencyRateHistoryRepositoryImplFactory(Provider<RetrofitFactory> retrofitBuilderProvider) {
    // This assert runs only with assertions enabled. In normal runs a null provider is stored and
    // fails on the first get.
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public CurrencyRateHistoryRepositoryImpl get() {
    return create();
  }

  public CurrencyRateHistoryRepositoryImpl create() {
    // Each call repeats the Retrofit setup in the repository constructor, so callers that need a
    // single instance must scope or cache it.
    return new CurrencyRateHistoryRepositoryImpl(retrofitBuilderProvider.get());
  }

  public static Factory<CurrencyRateHistoryRepositoryImpl> create(Provider<RetrofitFactory> retrofitBuilderProvider) {
    return new CurrencyRateHistoryRepositoryImplFactory(retrofitBuilderProvider);
  }
}
