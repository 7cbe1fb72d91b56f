/*
 * Builds PurchaseCountryListPresenter instances from five providers, calling each provider on
 * every get() and passing the results in constructor order. settingsRepositoryProvider supplies
 * the LanguageStore and languageRepositoryProvider supplies the SchedulerProvider, matching the
 * types of the constructor's fourth and fifth parameters.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.ui.adapters.PurchaseCountryAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseCountryListPresenterFactory implements Factory<PurchaseCountryListPresenter> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<PurchaseCountryAdapter> adapterProvider;
  private final Provider<CalculatorStore> countryRepositoryProvider;
  /**
   * Provider of the LanguageStore, which is passed fourth.
   */
  private final Provider<LanguageStore> settingsRepositoryProvider;
  /**
   * Provider of the SchedulerProvider, which is passed fifth.
   */
  private final Provider<SchedulerProvider> languageRepositoryProvider;

  public PurchaseCountryListPresenterFactory(Provider<Resources> resourcesProvider, Provider<PurchaseCountryAdapter> adapterProvider, Provider<CalculatorStore> countryRepositoryProvider, Provider<LanguageStore> settingsRepositoryProvider, Provider<SchedulerProvider> languageRepositoryProvider) {  
    // These checks run only when assertions are enabled.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;  
    assert countryRepositoryProvider != null;
    this.countryRepositoryProvider = countryRepositoryProvider;  
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;  
    assert languageRepositoryProvider != null;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public PurchaseCountryListPresenter get() {  
    // Each argument type is distinct, so a misordered call would not compile.
    return new PurchaseCountryListPresenter(resourcesProvider.get(), adapterProvider.get(), countryRepositoryProvider.get(), settingsRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static Factory<PurchaseCountryListPresenter> create(Provider<Resources> resourcesProvider, Provider<PurchaseCountryAdapter> adapterProvider, Provider<CalculatorStore> countryRepositoryProvider, Provider<LanguageStore> settingsRepositoryProvider, Provider<SchedulerProvider> languageRepositoryProvider) {  
    return new PurchaseCountryListPresenterFactory(resourcesProvider, adapterProvider, countryRepositoryProvider, settingsRepositoryProvider, languageRepositoryProvider);
  }
}
