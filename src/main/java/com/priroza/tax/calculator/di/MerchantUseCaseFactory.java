/*
 * Supplies a PurchaseState by handing the PurchaseStateImpl from its provider to
 * AppModule.providePurchaseState on every get() call. create() only wraps the module and provider.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.merchant.domain.PurchaseState;
import com.priroza.tax.calculator.merchant.domain.PurchaseStateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantUseCaseFactory implements Factory<PurchaseState> {
  private final AppModule module;
  private final Provider<PurchaseStateImpl> provider;

  public MerchantUseCaseFactory(AppModule module, Provider<PurchaseStateImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PurchaseState get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePurchaseState(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseState> create(AppModule module, Provider<PurchaseStateImpl> provider) {
    return new MerchantUseCaseFactory(module, provider);
  }

  public static PurchaseState proxyProvideMerchantUseCase(AppModule instance, PurchaseStateImpl purchaseState) {
    return instance.providePurchaseState(purchaseState);
  }
}
