/*
 * Supplies BannerApi instances: each get call takes a Retrofit from the provider, hands it to
 * NetworkModule.provideBannerApi and returns what it builds. Nothing is cached here, so sharing
 * one API object relies on the scope applied around this factory.
 */
package com.priroza.tax.calculator.guide.domain.di;

import com.priroza.tax.calculator.guide.domain.web.BannerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BannerApiFactory implements Factory<BannerApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public BannerApiFactory(NetworkModule module, Provider<Retrofit> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  // A null from the module is rejected with a NullPointerException carrying the message below,
  // instead of being passed on to the caller.
  @Override
  public BannerApi get() {
    return Preconditions.checkNotNull(
        module.provideBannerApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerApi> create(NetworkModule module, Provider<Retrofit> provider) {
    return new BannerApiFactory(module, provider);
  }
}
