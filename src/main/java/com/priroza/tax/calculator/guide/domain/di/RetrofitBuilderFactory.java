/*
 * Supplies a Retrofit.Builder already holding the base URL by calling
 * NetworkModule.provideRetrofitBuilder on each get, and throws NullPointerException if that
 * returns null.
 */
package com.priroza.tax.calculator.guide.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  public RetrofitBuilderFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  // Each call yields a new builder, because the module method creates one every time it runs.
  @Override
  public Retrofit.Builder get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(NetworkModule module) {
    return new RetrofitBuilderFactory(module);
  }
}
