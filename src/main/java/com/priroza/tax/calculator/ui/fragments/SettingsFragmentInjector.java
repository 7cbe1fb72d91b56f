/*
 * Gives a SettingsFragment its context, a CountryCurrencyLanguagePresenter, three picker dialogs
 * and the hosting FragmentActivity. The six providers are captured once, by create or the
 * constructor. injectMembers forwards to injectFragment, which takes one value from each provider
 * and writes the matching field. Each static inject method writes a single field from a provider
 * handed in by the caller.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.priroza.tax.calculator.presenter.CountryCurrencyLanguagePresenter;
import com.priroza.tax.calculator.ui.dialog.CurrencyDialog;
import com.priroza.tax.calculator.ui.dialog.LanguageDialog;
import com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the value written to the fragment's presenter field.
   */
  private final Provider<CountryCurrencyLanguagePresenter> settingsRepositoryProvider;

  /**
   * Supplies the PurchaseCountryDialog that is stored as countryPicker.
   */
  private final Provider<PurchaseCountryDialog> themeManagerProvider;

  /**
   * Supplies the CurrencyDialog that is stored as currencyPicker.
   */
  private final Provider<CurrencyDialog> languageManagerProvider;

  /**
   * Supplies the LanguageDialog that is stored as languagePicker.
   */
  private final Provider<LanguageDialog> notificationManagerProvider;

  private final Provider<FragmentActivity> fragmentManagerProvider;

  public SettingsFragmentInjector(
      Provider<Context> contextProvider,
      Provider<CountryCurrencyLanguagePresenter> settingsRepositoryProvider,
      Provider<PurchaseCountryDialog> themeManagerProvider,
      Provider<CurrencyDialog> languageManagerProvider,
      Provider<LanguageDialog> notificationManagerProvider,
      Provider<FragmentActivity> fragmentManagerProvider) {
    // These null checks run only with assertions enabled. With them off, a missing provider is not
    // caught until injectFragment calls get() on it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    assert themeManagerProvider != null;
    this.themeManagerProvider = themeManagerProvider;
    assert languageManagerProvider != null;
    this.languageManagerProvider = languageManagerProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<Context> contextProvider,
      Provider<CountryCurrencyLanguagePresenter> settingsRepositoryProvider,
      Provider<PurchaseCountryDialog> themeManagerProvider,
      Provider<CurrencyDialog> languageManagerProvider,
      Provider<LanguageDialog> notificationManagerProvider,
      Provider<FragmentActivity> fragmentManagerProvider) {
    return new SettingsFragmentInjector(
        contextProvider,
        settingsRepositoryProvider,
        themeManagerProvider,
        languageManagerProvider,
        notificationManagerProvider,
        fragmentManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SettingsFragment instance) {
    // A null fragment is refused before any provider is touched, so no value is produced only to
    // be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in a fixed order with one get() per provider. If a provider throws, the
    // fields set before it keep their new values and the later fields keep what they held.
    instance.context = contextProvider.get();
    instance.presenter = settingsRepositoryProvider.get();
    // Each dialog provider is asked once per injection. A provider that builds a new dialog on
    // every get() therefore gives each fragment its own picker.
    instance.countryPicker = themeManagerProvider.get();
    instance.currencyPicker = languageManagerProvider.get();
    instance.languagePicker = notificationManagerProvider.get();
    instance.activity = fragmentManagerProvider.get();
  }

  /**
   * The static variants do not check the fragment for null. Java evaluates the provider's get()
   * before the null target is detected, so a null instance throws only after the provider has run.
   */
  public static void injectContext(SettingsFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectSettingsRepository(
      SettingsFragment instance,
      Provider<CountryCurrencyLanguagePresenter> settingsRepositoryProvider) {
    instance.presenter = settingsRepositoryProvider.get();
  }

  public static void injectThemeManager(
      SettingsFragment instance, Provider<PurchaseCountryDialog> themeManagerProvider) {
    instance.countryPicker = themeManagerProvider.get();
  }

  public static void injectLanguageManager(
      SettingsFragment instance, Provider<CurrencyDialog> languageManagerProvider) {
    instance.currencyPicker = languageManagerProvider.get();
  }

  public static void injectNotificationManager(
      SettingsFragment instance, Provider<LanguageDialog> notificationManagerProvider) {
    instance.languagePicker = notificationManagerProvider.get();
  }

  public static void injectFragmentManager(
      SettingsFragment instance, Provider<FragmentActivity> fragmentManagerProvider) {
    instance.activity = fragmentManagerProvider.get();
  }
}
