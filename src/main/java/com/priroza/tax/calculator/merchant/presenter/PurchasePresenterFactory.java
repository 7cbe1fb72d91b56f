/*
 * Builds a PurchasePresenter for a dagger.internal.Factory binding from four javax.inject.Provider
 * instances. get() delegates to createPresenter(), which reads each provider at call time and
 * passes the values in the constructor's order: repository, purchase state, PDF generator,
 * storage. The static create() method is another entry point that only wraps the constructor.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.PdfGenerator;
import com.priroza.tax.calculator.merchant.domain.PurchaseState;

import javax.inject.Provider;

public final class PurchasePresenterFactory implements dagger.internal.Factory<PurchasePresenter> {
  private final Provider<MerchantRepository> accountRepositoryProvider;

  private final Provider<PurchaseState> taxCalculatorProvider;

  private final Provider<PdfGenerator> userRepositoryProvider;

  private final Provider<MerchantStorage> appSettingsProvider;

  public PurchasePresenterFactory(
      Provider<MerchantRepository> accountRepositoryProvider,
      Provider<PurchaseState> taxCalculatorProvider,
      Provider<PdfGenerator> userRepositoryProvider,
      Provider<MerchantStorage> appSettingsProvider) {
    // These checks run only with assertions enabled. In a normal run a null provider is kept and
    // fails on the first get().
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert taxCalculatorProvider != null;
    this.taxCalculatorProvider = taxCalculatorProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public PurchasePresenter get() {
    return createPresenter();
  }

  /**
   * Every call constructs a new presenter. Whether the PurchaseState is shared between presenters
   * depends on how its provider is scoped.
   */
  public PurchasePresenter createPresenter() {
    return new PurchasePresenter(
        accountRepositoryProvider.get(),
        taxCalculatorProvider.get(),
        userRepositoryProvider.get(),
        appSettingsProvider.get());
  }

  public static dagger.internal.Factory<PurchasePresenter> create(
      Provider<MerchantRepository> accountRepositoryProvider,
      Provider<PurchaseState> taxCalculatorProvider,
      Provider<PdfGenerator> userRepositoryProvider,
      Provider<MerchantStorage> appSettingsProvider) {
    return new PurchasePresenterFactory(
        accountRepositoryProvider,
        taxCalculatorProvider,
        userRepositoryProvider,
        appSettingsProvider);
  }
}
