/*
 * Factory for UserRepositoryImpl taking providers for Context and RetrofitFactory. create stores
 * the providers. Each get pulls both values and builds a new repository, which sets up its own
 * Retrofit API proxy.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.Context;

import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRepositoryImplFactory implements Factory<UserRepositoryImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<RetrofitFactory> retrofitBuilderProvider;

  public UserRepositoryImplFactory(
      Provider<Context> contextProvider,
      Provider<RetrofitFactory> retrofitBuilderProvider) {
    // These null checks apply only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return create();
  }

  public UserRepositoryImpl create() {
    // Nothing is cached, so repeated calls create separate repositories, each with its own proxy.
    return new UserRepositoryImpl(contextProvider.get(), retrofitBuilderProvider.get());
  }

  public static Factory<UserRepositoryImpl> create(
      Provider<Context> contextProvider,
      Provider<RetrofitFactory> retrofitBuilderProvider) {
    return new UserRepositoryImplFactory(contextProvider, retrofitBuilderProvider);
  }
}
