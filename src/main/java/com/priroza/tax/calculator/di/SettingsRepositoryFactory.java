/*
 * Supplies a RetrofitFactory by passing the RetrofitProvider from its provider to
 * AppModule.provideRetrofitFactory on each get(). create() only wraps the module and provider.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.RetrofitProvider;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<RetrofitFactory> {
  private final AppModule module;
  private final Provider<RetrofitProvider> provider;

  public SettingsRepositoryFactory(AppModule module, Provider<RetrofitProvider> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RetrofitFactory get() {
    // checkNotNull turns a null RetrofitFactory from the module into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideRetrofitFactory(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitFactory> create(AppModule module, Provider<RetrofitProvider> provider) {
    return new SettingsRepositoryFactory(module, provider);
  }

  public static RetrofitFactory proxyProvideSettingsRepository(AppModule instance, RetrofitProvider retrofitProvider) {
    return instance.provideRetrofitFactory(retrofitProvider);
  }
}
