/*
 * Fills the three injected fields of a CountryCurrencyLanguagePresenter from providers, either all
 * at once through injectMembers or one at a time through the static inject methods. The providers
 * are captured at construction and queried on every injection, so each call takes whatever
 * instance its provider returns at that moment. CountryCurrencyLanguagePresenterFactory passes
 * each new presenter through this injector, so the presenter's stores and locale manager are set
 * before any of its methods run.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryCurrencyLanguageMembersInjector implements MembersInjector<CountryCurrencyLanguagePresenter> {
  /**
   * Source of the CalculatorStore assigned to the presenter's countryRepository field.
   */
  private final Provider<CalculatorStore> countryRepositoryProvider;
  private final Provider<LanguageStore> languageRepositoryProvider;
  private final Provider<LocaleManager> localeManagerProvider;

  public CountryCurrencyLanguageMembersInjector(Provider<CalculatorStore> countryRepositoryProvider, Provider<LanguageStore> languageRepositoryProvider, Provider<LocaleManager> localeManagerProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException at injection time.
    assert countryRepositoryProvider != null;
    this.countryRepositoryProvider = countryRepositoryProvider;  
    assert languageRepositoryProvider != null;
    this.languageRepositoryProvider = languageRepositoryProvider;  
    assert localeManagerProvider != null;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public void injectMembers(CountryCurrencyLanguagePresenter instance) {  
    // A null target is rejected before any provider is queried, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get() result on every call; the three fields are written in this
    // order and none of them is read here.
    instance.countryRepository = countryRepositoryProvider.get();
    instance.languageRepository = languageRepositoryProvider.get();
    instance.localeManager = localeManagerProvider.get();
  }

  /**
   * Static entry point that wraps the three providers; it is equivalent to calling the
   * constructor.
   */
  public static MembersInjector<CountryCurrencyLanguagePresenter> create(Provider<CalculatorStore> countryRepositoryProvider, Provider<LanguageStore> languageRepositoryProvider, Provider<LocaleManager> localeManagerProvider) {  
    return new CountryCurrencyLanguageMembersInjector(countryRepositoryProvider, languageRepositoryProvider, localeManagerProvider);
  }

  /**
   * Sets only countryRepository, with no null check on instance, and leaves the other injected
   * fields as they are.
   */
  public static void injectCountryRepository(CountryCurrencyLanguagePresenter instance, Provider<CalculatorStore> countryRepositoryProvider) {  
    instance.countryRepository = countryRepositoryProvider.get();
  }

  public static void injectLanguageRepository(CountryCurrencyLanguagePresenter instance, Provider<LanguageStore> languageRepositoryProvider) {  
    instance.languageRepository = languageRepositoryProvider.get();
  }

  public static void injectLocaleManager(CountryCurrencyLanguagePresenter instance, Provider<LocaleManager> localeManagerProvider) {  
    instance.localeManager = localeManagerProvider.get();
  }
}
