/*
 * Factory for VersionRepositoryImpl from Context and RetrofitFactory providers. The static create
 * captures the providers, and every get constructs a new repository from freshly provided values.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.Context;

import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VersionRepositoryImplFactory implements Factory<VersionRepositoryImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<RetrofitFactory> retrofitBuilderProvider;

  public VersionRepositoryImplFactory(
      Provider<Context> contextProvider,
      Provider<RetrofitFactory> retrofitBuilderProvider) {
    // These checks run only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public VersionRepositoryImpl get() {
    return create();
  }

  public VersionRepositoryImpl create() {
    // Each new repository holds no version state of its own, so instances share cached version
    // data only through ObjectCache.
    return new VersionRepositoryImpl(contextProvider.get(), retrofitBuilderProvider.get());
  }

  public static Factory<VersionRepositoryImpl> create(
      Provider<Context> contextProvider,
      Provider<RetrofitFactory> retrofitBuilderProvider) {
    return new VersionRepositoryImplFactory(contextProvider, retrofitBuilderProvider);
  }
}
