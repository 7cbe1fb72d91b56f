/*
 * Injects six dependencies into a SettingsActivity: a Context, a CountryCurrencyLanguagePresenter,
 * three dialogs for purchase country, currency and language, and a FragmentActivity. Each
 * dependency comes from a provider kept since construction. injectMembers takes one object from
 * each provider in declaration order and writes it to the matching field. The static inject
 * methods set one field each from a provider the caller supplies.
 */
package com.priroza.tax.calculator.ui.activities;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.CountryCurrencyLanguagePresenter;
import com.priroza.tax.calculator.ui.dialog.CurrencyDialog;
import com.priroza.tax.calculator.ui.dialog.LanguageDialog;
import com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Supplies the Context written into the activity's context field.
   */
  private final Provider<Context> contextProvider;
  private final Provider<CountryCurrencyLanguagePresenter> settingsPresenterProvider;
  /**
   * Supplies the PurchaseCountryDialog stored in purchaseCountryDialog.
   */
  private final Provider<PurchaseCountryDialog> calculatorNavigatorProvider;
  /**
   * Supplies the CurrencyDialog stored in currencyDialog.
   */
  private final Provider<CurrencyDialog> currencyNavigatorProvider;
  /**
   * Supplies the LanguageDialog stored in languageDialog.
   */
  private final Provider<LanguageDialog> languageNavigatorProvider;
  /**
   * Supplies a FragmentActivity, which is written into the activity's fragmentManager field, so
   * that field's declared type must accept a FragmentActivity for this code to compile.
   */
  private final Provider<FragmentActivity> fragmentManagerProvider;

  public SettingsActivityMembersInjector(
      Provider<Context> contextProvider,
      Provider<CountryCurrencyLanguagePresenter> settingsPresenterProvider,
      Provider<PurchaseCountryDialog> calculatorNavigatorProvider,
      Provider<CurrencyDialog> currencyNavigatorProvider,
      Provider<LanguageDialog> languageNavigatorProvider,
      Provider<FragmentActivity> fragmentManagerProvider) {
    // These checks run only when assertions are enabled. With them off, a null provider is kept
    // and throws on its first use in injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsPresenterProvider != null;
    this.settingsPresenterProvider = settingsPresenterProvider;
    assert calculatorNavigatorProvider != null;
    this.calculatorNavigatorProvider = calculatorNavigatorProvider;
    assert currencyNavigatorProvider != null;
    this.currencyNavigatorProvider = currencyNavigatorProvider;
    assert languageNavigatorProvider != null;
    this.languageNavigatorProvider = languageNavigatorProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<Context> contextProvider,
      Provider<CountryCurrencyLanguagePresenter> settingsPresenterProvider,
      Provider<PurchaseCountryDialog> calculatorNavigatorProvider,
      Provider<CurrencyDialog> currencyNavigatorProvider,
      Provider<LanguageDialog> languageNavigatorProvider,
      Provider<FragmentActivity> fragmentManagerProvider) {
    return new SettingsActivityMembersInjector(
        contextProvider,
        settingsPresenterProvider,
        calculatorNavigatorProvider,
        currencyNavigatorProvider,
        languageNavigatorProvider,
        fragmentManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // This null check comes before any provider is called, so rejecting a null activity builds
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in order. If the CurrencyDialog provider throws, context,
    // countryCurrencyLanguagePresenter and purchaseCountryDialog already hold new values, while
    // languageDialog and fragmentManager keep their old ones.
    instance.context = contextProvider.get();
    instance.countryCurrencyLanguagePresenter = settingsPresenterProvider.get();
    instance.purchaseCountryDialog = calculatorNavigatorProvider.get();
    instance.currencyDialog = currencyNavigatorProvider.get();
    instance.languageDialog = languageNavigatorProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  /**
   * Sets only context. Unlike injectMembers, it does not check instance for null.
   */
  public static void injectContext(SettingsActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Writes the presenter into countryCurrencyLanguagePresenter, replacing whatever injectMembers
   * put there.
   */
  public static void injectPresenter(
      SettingsActivity instance,
      Provider<CountryCurrencyLanguagePresenter> settingsPresenterProvider) {
    instance.countryCurrencyLanguagePresenter = settingsPresenterProvider.get();
  }

  public static void injectCalculatorNavigator(
      SettingsActivity instance, Provider<PurchaseCountryDialog> calculatorNavigatorProvider) {
    instance.purchaseCountryDialog = calculatorNavigatorProvider.get();
  }

  public static void injectCurrencyNavigator(
      SettingsActivity instance, Provider<CurrencyDialog> currencyNavigatorProvider) {
    instance.currencyDialog = currencyNavigatorProvider.get();
  }

  public static void injectLanguageNavigator(
      SettingsActivity instance, Provider<LanguageDialog> languageNavigatorProvider) {
    instance.languageDialog = languageNavigatorProvider.get();
  }

  /**
   * Assigns the FragmentActivity from the provider to fragmentManager, the same pairing that
   * injectMembers uses.
   */
  public static void injectFragmentManager(
      SettingsActivity instance, Provider<FragmentActivity> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }
}
