/*
 * Injects a UserTaxInfoActivty with a RefundPresenter, a SecondaryCountryDialog and a
 * LanguageStore, taken from three providers stored at construction. injectMembers rejects a null
 * activity and then fills refundPresenter, secondaryCountryDialog and languageStore in that order,
 * with one get() per field. The static inject methods each set a single field from a provider the
 * caller gives.
 */
package com.priroza.tax.calculator.ui.activities;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.presenter.RefundPresenter;
import com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserTaxInfoActivityMembersInjector implements MembersInjector<UserTaxInfoActivty> {
  /**
   * Supplies the RefundPresenter written into refundPresenter.
   */
  private final Provider<RefundPresenter> userTaxInfoPresenterProvider;
  /**
   * Supplies the SecondaryCountryDialog written into secondaryCountryDialog.
   */
  private final Provider<SecondaryCountryDialog> taxInfoNavigatorProvider;
  /**
   * Supplies the LanguageStore written into languageStore.
   */
  private final Provider<LanguageStore> userRepositoryProvider;

  public UserTaxInfoActivityMembersInjector(
      Provider<RefundPresenter> userTaxInfoPresenterProvider,
      Provider<SecondaryCountryDialog> taxInfoNavigatorProvider,
      Provider<LanguageStore> userRepositoryProvider) {
    // These checks are active only when assertions are enabled. Otherwise a null provider fails at
    // its first get().
    assert userTaxInfoPresenterProvider != null;
    this.userTaxInfoPresenterProvider = userTaxInfoPresenterProvider;
    assert taxInfoNavigatorProvider != null;
    this.taxInfoNavigatorProvider = taxInfoNavigatorProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UserTaxInfoActivty> create(
      Provider<RefundPresenter> userTaxInfoPresenterProvider,
      Provider<SecondaryCountryDialog> taxInfoNavigatorProvider,
      Provider<LanguageStore> userRepositoryProvider) {
    return new UserTaxInfoActivityMembersInjector(
        userTaxInfoPresenterProvider, taxInfoNavigatorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(UserTaxInfoActivty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the SecondaryCountryDialog provider throws, refundPresenter is already replaced and
    // languageStore keeps its old value.
    instance.refundPresenter = userTaxInfoPresenterProvider.get();
    instance.secondaryCountryDialog = taxInfoNavigatorProvider.get();
    instance.languageStore = userRepositoryProvider.get();
  }

  /**
   * Uses the provider passed in, not the stored one, and does not check instance for null.
   */
  public static void injectPresenter(
      UserTaxInfoActivty instance, Provider<RefundPresenter> userTaxInfoPresenterProvider) {
    instance.refundPresenter = userTaxInfoPresenterProvider.get();
  }

  public static void injectNavigator(
      UserTaxInfoActivty instance, Provider<SecondaryCountryDialog> taxInfoNavigatorProvider) {
    instance.secondaryCountryDialog = taxInfoNavigatorProvider.get();
  }

  /**
   * Sets languageStore alone. Calling this after injectMembers replaces the injected store with
   * the provider's next result.
   */
  public static void injectUserRepository(
      UserTaxInfoActivty instance, Provider<LanguageStore> userRepositoryProvider) {
    instance.languageStore = userRepositoryProvider.get();
  }
}
