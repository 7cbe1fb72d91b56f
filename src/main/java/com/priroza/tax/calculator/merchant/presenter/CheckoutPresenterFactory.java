/*
 * Builds a MerchantPresenter for a dagger.internal.Factory binding from five javax.inject.Provider
 * instances. The providers are stored once at construction. get() delegates to createPresenter(),
 * which pulls one value from each provider and passes them by position to the MerchantPresenter
 * constructor. The static create() method only wraps the constructor, so both ways of obtaining
 * the factory give the same behaviour.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.presenter.LocaleManager;

import javax.inject.Provider;

public final class CheckoutPresenterFactory implements dagger.internal.Factory<MerchantPresenter> {
  private final Provider<MerchantRepository> accountRepositoryProvider;

  private final Provider<MerchantStorage> paymentGatewayProvider;

  private final Provider<CalculatorStore> refundRepositoryProvider;

  private final Provider<LanguageStore> receiptRepositoryProvider;

  private final Provider<LocaleManager> appSettingsProvider;

  public CheckoutPresenterFactory(
      Provider<MerchantRepository> accountRepositoryProvider,
      Provider<MerchantStorage> paymentGatewayProvider,
      Provider<CalculatorStore> refundRepositoryProvider,
      Provider<LanguageStore> receiptRepositoryProvider,
      Provider<LocaleManager> appSettingsProvider) {
    // Each assert is evaluated only when assertions are enabled. In a normal run a null provider
    // is accepted here and shows up as a NullPointerException on the first get().
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert paymentGatewayProvider != null;
    this.paymentGatewayProvider = paymentGatewayProvider;
    assert refundRepositoryProvider != null;
    this.refundRepositoryProvider = refundRepositoryProvider;
    assert receiptRepositoryProvider != null;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public MerchantPresenter get() {
    return createPresenter();
  }

  /**
   * The argument order must stay aligned with the MerchantPresenter constructor's parameters. Each
   * call yields a new presenter, while sharing of the five dependencies depends on the providers'
   * own scoping.
   */
  public MerchantPresenter createPresenter() {
    return new MerchantPresenter(
        accountRepositoryProvider.get(),
        paymentGatewayProvider.get(),
        refundRepositoryProvider.get(),
        receiptRepositoryProvider.get(),
        appSettingsProvider.get());
  }

  /**
   * Lets callers obtain the factory through the Factory interface without naming this class.
   */
  public static dagger.internal.Factory<MerchantPresenter> create(
      Provider<MerchantRepository> accountRepositoryProvider,
      Provider<MerchantStorage> paymentGatewayProvider,
      Provider<CalculatorStore> refundRepositoryProvider,
      Provider<LanguageStore> receiptRepositoryProvider,
      Provider<LocaleManager> appSettingsProvider) {
    return new CheckoutPresenterFactory(
        accountRepositoryProvider,
        paymentGatewayProvider,
        refundRepositoryProvider,
        receiptRepositoryProvider,
        appSettingsProvider);
  }
}
