/*
 * Builds LocaleDefaultsRepositoryImpl instances for injection from providers of Android resources,
 * the shared-preference store, a purchase-country source and a currency source. Each get call
 * pulls a value from all four providers and constructs a new repository, so any sharing of
 * instances depends on what the providers return.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;
import com.priroza.tax.calculator.domain.repository.contract.PurchaseCountrySource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceRepositoryFactory implements Factory<LocaleDefaultsRepositoryImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferenceStore> preferenceStoreProvider;

  private final Provider<PurchaseCountrySource> countryProvider;

  private final Provider<CurrencySource> currencyProvider;

  public ResourceRepositoryFactory(
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferenceStore> preferenceStoreProvider,
      Provider<PurchaseCountrySource> countryProvider,
      Provider<CurrencySource> currencyProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider only
    // throws when createRepository calls it.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert countryProvider != null;
    this.countryProvider = countryProvider;
    assert currencyProvider != null;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public LocaleDefaultsRepositoryImpl get() {
    return createRepository();
  }

  public LocaleDefaultsRepositoryImpl createRepository() {
    // The arguments must stay in the constructor's order: resources, preference store, country
    // source, currency source. The store is the concrete SharedPreferenceStore, not the
    // UserPreferences contract.
    return new LocaleDefaultsRepositoryImpl(
        resourcesProvider.get(),
        preferenceStoreProvider.get(),
        countryProvider.get(),
        currencyProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static Factory<LocaleDefaultsRepositoryImpl> create(
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferenceStore> preferenceStoreProvider,
      Provider<PurchaseCountrySource> countryProvider,
      Provider<CurrencySource> currencyProvider) {
    return new ResourceRepositoryFactory(
        resourcesProvider, preferenceStoreProvider, countryProvider, currencyProvider);
  }
}
