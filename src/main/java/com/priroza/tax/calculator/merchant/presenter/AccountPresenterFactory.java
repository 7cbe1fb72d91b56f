/*
 * Builds a MerchantPresenter2 for a dagger.internal.Factory binding from three
 * javax.inject.Provider instances. The constructor stores the providers. get() delegates to
 * createPresenter(), which asks every provider for a value at that moment and passes the three
 * values to the MerchantPresenter2 constructor in a fixed order.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.PurchaseState;

import javax.inject.Provider;

public final class AccountPresenterFactory implements dagger.internal.Factory<MerchantPresenter2> {
  private final Provider<MerchantRepository> accountRepositoryProvider;

  private final Provider<MerchantStorage> paymentGatewayProvider;

  private final Provider<PurchaseState> taxCalculatorProvider;

  public AccountPresenterFactory(
      Provider<MerchantRepository> accountRepositoryProvider,
      Provider<MerchantStorage> paymentGatewayProvider,
      Provider<PurchaseState> taxCalculatorProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and only fails when createPresenter() calls get() on it.
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert paymentGatewayProvider != null;
    this.paymentGatewayProvider = paymentGatewayProvider;
    assert taxCalculatorProvider != null;
    this.taxCalculatorProvider = taxCalculatorProvider;
  }

  @Override
  public MerchantPresenter2 get() {
    return createPresenter();
  }

  /**
   * Each call builds a new MerchantPresenter2. Whether its three dependencies are shared between
   * presenters is decided by the providers, not here.
   */
  public MerchantPresenter2 createPresenter() {
    return new MerchantPresenter2(
        accountRepositoryProvider.get(), paymentGatewayProvider.get(), taxCalculatorProvider.get());
  }

  public static dagger.internal.Factory<MerchantPresenter2> create(
      Provider<MerchantRepository> accountRepositoryProvider,
      Provider<MerchantStorage> paymentGatewayProvider,
      Provider<PurchaseState> taxCalculatorProvider) {
    return new AccountPresenterFactory(
        accountRepositoryProvider, paymentGatewayProvider, taxCalculatorProvider);
  }
}
