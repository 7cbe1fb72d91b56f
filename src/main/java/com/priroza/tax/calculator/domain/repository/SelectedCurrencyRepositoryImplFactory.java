/*
 * Builds SelectedCurrencyRepositoryImpl from a provider of the concrete CurrencyRepositoryImpl and
 * a UserPreferences provider. The static create only captures the providers. Each get or create()
 * call fetches from both and constructs a new repository, whose constructor also fills its
 * fallback favourite list.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectedCurrencyRepositoryImplFactory implements Factory<SelectedCurrencyRepositoryImpl> {
  private final Provider<CurrencyRepositoryImpl> currencyRepositoryProvider;
  private final Provider<UserPreferences> preferencesProvider;

  public SelectedCurrencyRepositoryImplFactory(
      Provider<CurrencyRepositoryImpl> currencyRepositoryProvider,
      Provider<UserPreferences> preferencesProvider) {
    // These checks run only with assertions enabled. Without them, a null provider fails at the
    // first create().
    assert currencyRepositoryProvider != null;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectedCurrencyRepositoryImpl get() {
    return create();
  }

  public SelectedCurrencyRepositoryImpl create() {
    // A fresh repository is built on each call. Favourites live in preferences, so separate
    // instances still read and write the same stored values.
    return new SelectedCurrencyRepositoryImpl(currencyRepositoryProvider.get(), preferencesProvider.get());
  }

  public static Factory<SelectedCurrencyRepositoryImpl> create(
      Provider<CurrencyRepositoryImpl> currencyRepositoryProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new SelectedCurrencyRepositoryImplFactory(currencyRepositoryProvider, preferencesProvider);
  }
}
