/*
 * Fills the injected fields of a MainActivity from nineteen javax.inject providers, following
 * Dagger's MembersInjector contract. The constructor or create stores one provider per field but
 * does not call any of them. Each injectMembers call then calls get() once on every provider and
 * writes the result into the matching activity field. The static inject methods set a single field
 * each from a provider the caller passes, and ignore the stored providers. The activity's fields
 * are assigned directly, so they must be accessible from this package.
 */
package com.priroza.tax.calculator.ui.activities;

import android.support.v4.app.FragmentManager;

import com.priroza.tax.calculator.guide.ShoppingGuideFragment;
import com.priroza.tax.calculator.merchant.view.MerchantAccountFragment;
import com.priroza.tax.calculator.merchant.view.MerchantCreateApplicationFragment;
import com.priroza.tax.calculator.merchant.view.MerchantHighRefundFragment;
import com.priroza.tax.calculator.navigation.FragmentNavigator;
import com.priroza.tax.calculator.navigation.PermissionHelper;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.presenter.LocaleManager;
import com.priroza.tax.calculator.ui.fragments.AboutFragment;
import com.priroza.tax.calculator.ui.fragments.CalculatorFragment;
import com.priroza.tax.calculator.ui.fragments.CurrencyRateFragment;
import com.priroza.tax.calculator.ui.fragments.LanguageHelpFragment;
import com.priroza.tax.calculator.ui.fragments.PartnerListFragment;
import com.priroza.tax.calculator.ui.fragments.RefundLocationListFragment;
import com.priroza.tax.calculator.ui.fragments.ReservationFragment;
import com.priroza.tax.calculator.ui.fragments.SettingsFragment;
import com.priroza.tax.calculator.ui.fragments.UserCenterFragment;
import com.priroza.tax.calculator.ui.views.NavigationDrawerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the NavigationDrawerPresenter that injectMembers writes into the activity's presenter
   * field.
   */
  private final Provider<NavigationDrawerPresenter> viewProvider;
  /**
   * Supplies the FragmentManager for the activity's fragmentManager field.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;
  /**
   * This provider and the other fragment providers below each feed the activity field named after
   * the fragment type. Whether the activity gets a new fragment or a shared one on each injection
   * depends on how each provider is bound.
   */
  private final Provider<CalculatorFragment> calculatorFragmentProvider;
  private final Provider<RefundLocationListFragment> refundLocationListFragmentProvider;
  /**
   * Supplies a LanguageStore, which injectMembers writes into the activity's settingsRepository
   * field.
   */
  private final Provider<LanguageStore> userRepositoryProvider;
  /**
   * Supplies the LocaleManager for the activity's localeManager field.
   */
  private final Provider<LocaleManager> calculatorPresenterProvider;
  private final Provider<CurrencyRateFragment> currencyRateFragmentProvider;
  /**
   * Supplies the PermissionHelper for the activity's permissionManager field.
   */
  private final Provider<PermissionHelper> currencyRatePresenterProvider;
  /**
   * Supplies the FragmentNavigator for the activity's fragmentNavigator field.
   */
  private final Provider<FragmentNavigator> reservationPresenterProvider;
  private final Provider<LanguageHelpFragment> languageHelpFragmentProvider;
  private final Provider<PartnerListFragment> partnerListFragmentProvider;
  private final Provider<ReservationFragment> reservationFragmentProvider;
  private final Provider<UserCenterFragment> userCenterFragmentProvider;
  private final Provider<MerchantAccountFragment> merchantAccountFragmentProvider;
  private final Provider<MerchantCreateApplicationFragment> merchantCreateApplicationFragmentProvider;
  private final Provider<MerchantHighRefundFragment> merchantHighRefundFragmentProvider;
  private final Provider<ShoppingGuideFragment> shoppingGuideFragmentProvider;
  private final Provider<SettingsFragment> settingsFragmentProvider;
  private final Provider<AboutFragment> aboutFragmentProvider;

  /**
   * Stores each provider without calling get(), so no dependency is built until injectMembers
   * runs.
   */
  public MainActivityMembersInjector(
      Provider<NavigationDrawerPresenter> viewProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<CalculatorFragment> calculatorFragmentProvider,
      Provider<RefundLocationListFragment> refundLocationListFragmentProvider,
      Provider<LanguageStore> userRepositoryProvider,
      Provider<LocaleManager> calculatorPresenterProvider,
      Provider<CurrencyRateFragment> currencyRateFragmentProvider,
      Provider<PermissionHelper> currencyRatePresenterProvider,
      Provider<FragmentNavigator> reservationPresenterProvider,
      Provider<LanguageHelpFragment> languageHelpFragmentProvider,
      Provider<PartnerListFragment> partnerListFragmentProvider,
      Provider<ReservationFragment> reservationFragmentProvider,
      Provider<UserCenterFragment> userCenterFragmentProvider,
      Provider<MerchantAccountFragment> merchantAccountFragmentProvider,
      Provider<MerchantCreateApplicationFragment> merchantCreateApplicationFragmentProvider,
      Provider<MerchantHighRefundFragment> merchantHighRefundFragmentProvider,
      Provider<ShoppingGuideFragment> shoppingGuideFragmentProvider,
      Provider<SettingsFragment> settingsFragmentProvider,
      Provider<AboutFragment> aboutFragmentProvider) {
    // These assert checks run only when the JVM has assertions enabled. With assertions off, a
    // null provider is stored and fails later with a NullPointerException when injectMembers calls
    // get() on it.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert calculatorFragmentProvider != null;
    this.calculatorFragmentProvider = calculatorFragmentProvider;
    assert refundLocationListFragmentProvider != null;
    this.refundLocationListFragmentProvider = refundLocationListFragmentProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert calculatorPresenterProvider != null;
    this.calculatorPresenterProvider = calculatorPresenterProvider;
    assert currencyRateFragmentProvider != null;
    this.currencyRateFragmentProvider = currencyRateFragmentProvider;
    assert currencyRatePresenterProvider != null;
    this.currencyRatePresenterProvider = currencyRatePresenterProvider;
    assert reservationPresenterProvider != null;
    this.reservationPresenterProvider = reservationPresenterProvider;
    assert languageHelpFragmentProvider != null;
    this.languageHelpFragmentProvider = languageHelpFragmentProvider;
    assert partnerListFragmentProvider != null;
    this.partnerListFragmentProvider = partnerListFragmentProvider;
    assert reservationFragmentProvider != null;
    this.reservationFragmentProvider = reservationFragmentProvider;
    assert userCenterFragmentProvider != null;
    this.userCenterFragmentProvider = userCenterFragmentProvider;
    assert merchantAccountFragmentProvider != null;
    this.merchantAccountFragmentProvider = merchantAccountFragmentProvider;
    assert merchantCreateApplicationFragmentProvider != null;
    this.merchantCreateApplicationFragmentProvider = merchantCreateApplicationFragmentProvider;
    assert merchantHighRefundFragmentProvider != null;
    this.merchantHighRefundFragmentProvider = merchantHighRefundFragmentProvider;
    assert shoppingGuideFragmentProvider != null;
    this.shoppingGuideFragmentProvider = shoppingGuideFragmentProvider;
    assert settingsFragmentProvider != null;
    this.settingsFragmentProvider = settingsFragmentProvider;
    assert aboutFragmentProvider != null;
    this.aboutFragmentProvider = aboutFragmentProvider;
  }

  /**
   * Forwards the nineteen providers unchanged, and in the same order, to the constructor, and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NavigationDrawerPresenter> viewProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<CalculatorFragment> calculatorFragmentProvider,
      Provider<RefundLocationListFragment> refundLocationListFragmentProvider,
      Provider<LanguageStore> userRepositoryProvider,
      Provider<LocaleManager> calculatorPresenterProvider,
      Provider<CurrencyRateFragment> currencyRateFragmentProvider,
      Provider<PermissionHelper> currencyRatePresenterProvider,
      Provider<FragmentNavigator> reservationPresenterProvider,
      Provider<LanguageHelpFragment> languageHelpFragmentProvider,
      Provider<PartnerListFragment> partnerListFragmentProvider,
      Provider<ReservationFragment> reservationFragmentProvider,
      Provider<UserCenterFragment> userCenterFragmentProvider,
      Provider<MerchantAccountFragment> merchantAccountFragmentProvider,
      Provider<MerchantCreateApplicationFragment> merchantCreateApplicationFragmentProvider,
      Provider<MerchantHighRefundFragment> merchantHighRefundFragmentProvider,
      Provider<ShoppingGuideFragment> shoppingGuideFragmentProvider,
      Provider<SettingsFragment> settingsFragmentProvider,
      Provider<AboutFragment> aboutFragmentProvider) {
    return new MainActivityMembersInjector(
        viewProvider,
        fragmentManagerProvider,
        calculatorFragmentProvider,
        refundLocationListFragmentProvider,
        userRepositoryProvider,
        calculatorPresenterProvider,
        currencyRateFragmentProvider,
        currencyRatePresenterProvider,
        reservationPresenterProvider,
        languageHelpFragmentProvider,
        partnerListFragmentProvider,
        reservationFragmentProvider,
        userCenterFragmentProvider,
        merchantAccountFragmentProvider,
        merchantCreateApplicationFragmentProvider,
        merchantHighRefundFragmentProvider,
        shoppingGuideFragmentProvider,
        settingsFragmentProvider,
        aboutFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is called, so a failed call builds no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one at a time in declaration order. If a provider's get() throws, the
    // fields before it are already replaced and the fields after it keep their old values. For
    // example, if the CurrencyRateFragment provider fails, presenter through localeManager hold
    // new objects, while permissionManager through aboutFragment are left untouched.
    instance.presenter = viewProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.calculatorFragment = calculatorFragmentProvider.get();
    instance.refundLocationListFragment = refundLocationListFragmentProvider.get();
    instance.settingsRepository = userRepositoryProvider.get();
    instance.localeManager = calculatorPresenterProvider.get();
    instance.currencyRateFragment = currencyRateFragmentProvider.get();
    instance.permissionManager = currencyRatePresenterProvider.get();
    instance.fragmentNavigator = reservationPresenterProvider.get();
    instance.languageHelpFragment = languageHelpFragmentProvider.get();
    instance.partnerListFragment = partnerListFragmentProvider.get();
    instance.reservationFragment = reservationFragmentProvider.get();
    instance.userCenterFragment = userCenterFragmentProvider.get();
    instance.merchantAccountFragment = merchantAccountFragmentProvider.get();
    instance.merchantCreateApplicationFragment = merchantCreateApplicationFragmentProvider.get();
    instance.merchantHighRefundFragment = merchantHighRefundFragmentProvider.get();
    instance.shoppingGuideFragment = shoppingGuideFragmentProvider.get();
    instance.settingsFragment = settingsFragmentProvider.get();
    instance.aboutFragment = aboutFragmentProvider.get();
  }

  /**
   * Static counterpart of one injectMembers step; there is one such method for each field. None of
   * these methods checks instance for null. Java evaluates the provider's get() before the null
   * check on the field write, so a null activity still builds the presenter and then throws a
   * NullPointerException.
   */
  public static void injectView(
      MainActivity instance, Provider<NavigationDrawerPresenter> viewProvider) {
    instance.presenter = viewProvider.get();
  }

  /**
   * Replaces only fragmentManager. Calling this after injectMembers overwrites the instance
   * injectMembers placed there.
   */
  public static void injectFragmentManager(
      MainActivity instance, Provider<FragmentManager> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static void injectCalculatorFragment(
      MainActivity instance, Provider<CalculatorFragment> calculatorFragmentProvider) {
    instance.calculatorFragment = calculatorFragmentProvider.get();
  }

  public static void injectRefundLocationListFragment(
      MainActivity instance,
      Provider<RefundLocationListFragment> refundLocationListFragmentProvider) {
    instance.refundLocationListFragment = refundLocationListFragmentProvider.get();
  }

  /**
   * Writes the LanguageStore into settingsRepository, the same field that injectMembers fills from
   * userRepositoryProvider.
   */
  public static void injectUserRepository(
      MainActivity instance, Provider<LanguageStore> userRepositoryProvider) {
    instance.settingsRepository = userRepositoryProvider.get();
  }

  /**
   * Writes the LocaleManager into localeManager, the same pairing that injectMembers uses.
   */
  public static void injectCalculatorPresenter(
      MainActivity instance, Provider<LocaleManager> calculatorPresenterProvider) {
    instance.localeManager = calculatorPresenterProvider.get();
  }

  public static void injectCurrencyRateFragment(
      MainActivity instance, Provider<CurrencyRateFragment> currencyRateFragmentProvider) {
    instance.currencyRateFragment = currencyRateFragmentProvider.get();
  }

  /**
   * Writes the PermissionHelper into permissionManager.
   */
  public static void injectCurrencyRatePresenter(
      MainActivity instance, Provider<PermissionHelper> currencyRatePresenterProvider) {
    instance.permissionManager = currencyRatePresenterProvider.get();
  }

  /**
   * Writes the FragmentNavigator into fragmentNavigator.
   */
  public static void injectReservationPresenter(
      MainActivity instance, Provider<FragmentNavigator> reservationPresenterProvider) {
    instance.fragmentNavigator = reservationPresenterProvider.get();
  }

  public static void injectLanguageHelpFragment(
      MainActivity instance, Provider<LanguageHelpFragment> languageHelpFragmentProvider) {
    instance.languageHelpFragment = languageHelpFragmentProvider.get();
  }

  public static void injectPartnerListFragment(
      MainActivity instance, Provider<PartnerListFragment> partnerListFragmentProvider) {
    instance.partnerListFragment = partnerListFragmentProvider.get();
  }

  public static void injectReservationFragment(
      MainActivity instance, Provider<ReservationFragment> reservationFragmentProvider) {
    instance.reservationFragment = reservationFragmentProvider.get();
  }

  public static void injectUserCenterFragment(
      MainActivity instance, Provider<UserCenterFragment> userCenterFragmentProvider) {
    instance.userCenterFragment = userCenterFragmentProvider.get();
  }

  public static void injectMerchantAccountFragment(
      MainActivity instance, Provider<MerchantAccountFragment> merchantAccountFragmentProvider) {
    instance.merchantAccountFragment = merchantAccountFragmentProvider.get();
  }

  public static void injectMerchantCreateApplicationFragment(
      MainActivity instance,
      Provider<MerchantCreateApplicationFragment> merchantCreateApplicationFragmentProvider) {
    instance.merchantCreateApplicationFragment = merchantCreateApplicationFragmentProvider.get();
  }

  public static void injectMerchantHighRefundFragment(
      MainActivity instance,
      Provider<MerchantHighRefundFragment> merchantHighRefundFragmentProvider) {
    instance.merchantHighRefundFragment = merchantHighRefundFragmentProvider.get();
  }

  public static void injectShoppingGuideFragment(
      MainActivity instance, Provider<ShoppingGuideFragment> shoppingGuideFragmentProvider) {
    instance.shoppingGuideFragment = shoppingGuideFragmentProvider.get();
  }

  public static void injectSettingsFragment(
      MainActivity instance, Provider<SettingsFragment> settingsFragmentProvider) {
    instance.settingsFragment = settingsFragmentProvider.get();
  }

  /**
   * Sets aboutFragment from the provider passed in, not from the stored aboutFragmentProvider.
   */
  public static void injectAboutFragment(
      MainActivity instance, Provider<AboutFragment> aboutFragmentProvider) {
    instance.aboutFragment = aboutFragmentProvider.get();
  }
}
