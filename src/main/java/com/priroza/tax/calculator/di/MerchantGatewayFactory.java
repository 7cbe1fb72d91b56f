/*
 * Supplies a MerchantStorage by passing the SharedPreferencesStorage from its provider to
 * AppModule.provideMerchantStorage each time get() is called. A null result from the module raises
 * NullPointerException.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.SharedPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantGatewayFactory implements Factory<MerchantStorage> {
  private final AppModule module;
  private final Provider<SharedPreferencesStorage> provider;

  public MerchantGatewayFactory(AppModule module, Provider<SharedPreferencesStorage> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MerchantStorage get() {
    return Preconditions.checkNotNull(module.provideMerchantStorage(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MerchantStorage> create(AppModule module, Provider<SharedPreferencesStorage> provider) {
    return new MerchantGatewayFactory(module, provider);
  }

  /**
   * Calls the module with a caller-supplied storage and returns its result as is, with no null
   * check.
   */
  public static MerchantStorage proxyProvideGateway(AppModule instance, SharedPreferencesStorage gateway) {
    return instance.provideMerchantStorage(gateway);
  }
}
