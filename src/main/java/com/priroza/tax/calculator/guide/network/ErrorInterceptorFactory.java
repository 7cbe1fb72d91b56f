/*
 * Creates ErrorInterceptor instances on demand, taking a Moshi from the held provider for each
 * one. get delegates to newInstance, so every call builds a new interceptor rather than returning
 * a cached one.
 */
package com.priroza.tax.calculator.guide.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  private final Provider<Moshi> moshiProvider;

  @Override
  public ErrorInterceptor get() {
    return newInstance();
  }

  public ErrorInterceptorFactory(Provider<Moshi> moshiProvider) {
    // The check runs only when Java assertions are enabled.
    assert moshiProvider != null;
    this.moshiProvider = moshiProvider;
  }

  public ErrorInterceptor newInstance() {
    return new ErrorInterceptor(moshiProvider.get());
  }

  public static Factory<ErrorInterceptor> create(Provider<Moshi> moshiProvider) {
    return new ErrorInterceptorFactory(moshiProvider);
  }
}
