/*
 * Injects CurrencyRateFragment's context field and its presenter field, a CurrencyRatePresenter.
 * injectMembers sets both after a null check. injectContext and injectRepository each set one
 * field from a caller-given provider, with no null check on the fragment.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencyRateFragment_MembersInjector
    implements MembersInjector<CurrencyRateFragment> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the value for the fragment's presenter field.
   */
  private final Provider<com.priroza.tax.calculator.presenter.CurrencyRatePresenter>
          repositoryProvider;

  public CurrencyRateFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<com.priroza.tax.calculator.presenter.CurrencyRatePresenter>
              repositoryProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider is kept and
    // throws a NullPointerException at its first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CurrencyRateFragment> create(
      Provider<Context> contextProvider,
      Provider<com.priroza.tax.calculator.presenter.CurrencyRatePresenter>
              repositoryProvider) {
    return new CurrencyRateFragment_MembersInjector(contextProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CurrencyRateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context is set before presenter, and both providers are queried anew on every injection.
    instance.context = contextProvider.get();
    instance.presenter = repositoryProvider.get();
  }

  public static void injectContext(
      CurrencyRateFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Writes the presenter field.
   */
  public static void injectRepository(
          CurrencyRateFragment instance,
      Provider<com.priroza.tax.calculator.presenter.CurrencyRatePresenter>
              repositoryProvider) {
    instance.presenter = repositoryProvider.get();
  }
}
