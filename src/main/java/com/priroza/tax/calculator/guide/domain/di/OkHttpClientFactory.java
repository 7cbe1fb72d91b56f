/*
 * Builds the OkHttpClient on each get by drawing a Moshi from the provider and passing it to
 * NetworkModule.provideOkHttpClient, where it feeds the error interceptor; a null result becomes a
 * NullPointerException.
 */
package com.priroza.tax.calculator.guide.domain.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Moshi> provider;

  public OkHttpClientFactory(NetworkModule module, Provider<Moshi> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  // Nothing is cached here, and the module builds a fresh client each time, so every call returns
  // a new client with its own interceptors.
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<Moshi> provider) {
    return new OkHttpClientFactory(module, provider);
  }
}
