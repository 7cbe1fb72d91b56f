/*
 * Builds a LoginPresenter for a dagger.internal.Factory binding. The constructor stores the
 * MerchantRepository provider, and get() delegates to createPresenter(), which reads the provider
 * and constructs a new presenter on every call.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.merchant.domain.MerchantRepository;

import javax.inject.Provider;

public final class LoginPresenterFactory implements dagger.internal.Factory<LoginPresenter> {
  private final Provider<MerchantRepository> accountRepositoryProvider;

  public LoginPresenterFactory(Provider<MerchantRepository> accountRepositoryProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return createPresenter();
  }

  public LoginPresenter createPresenter() {
    return new LoginPresenter(accountRepositoryProvider.get());
  }

  public static dagger.internal.Factory<LoginPresenter> create(
      Provider<MerchantRepository> accountRepositoryProvider) {
    return new LoginPresenterFactory(accountRepositoryProvider);
  }
}
