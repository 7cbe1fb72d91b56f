/*
 * Supplies a SelectCurrencyActivity with its FragmentManager and SelectCurrencyFragment through
 * Dagger's MembersInjector contract. Both providers are kept from construction, and each
 * injectMembers call asks each of them for one object. Repeated injection therefore replaces both
 * fields.
 */
package com.priroza.tax.calculator.ui.activities;

import android.support.v4.app.FragmentManager;

import com.priroza.tax.calculator.ui.fragments.SelectCurrencyFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCurrencyActivityMembersInjector implements MembersInjector<SelectCurrencyActivity> {
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<SelectCurrencyFragment> selectCurrencyFragmentProvider;

  public SelectCurrencyActivityMembersInjector(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SelectCurrencyFragment> selectCurrencyFragmentProvider) {
    // These checks are active only when assertions are enabled.
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert selectCurrencyFragmentProvider != null;
    this.selectCurrencyFragmentProvider = selectCurrencyFragmentProvider;
  }

  public static MembersInjector<SelectCurrencyActivity> create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SelectCurrencyFragment> selectCurrencyFragmentProvider) {
    return new SelectCurrencyActivityMembersInjector(
        fragmentManagerProvider, selectCurrencyFragmentProvider);
  }

  @Override
  public void injectMembers(SelectCurrencyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The FragmentManager is set before the fragment, so a failure in the fragment provider leaves
    // the new FragmentManager in place.
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.selectCurrencyFragment = selectCurrencyFragmentProvider.get();
  }

  /**
   * Sets only fragmentManager, from the provider passed in, with no null check on instance.
   */
  public static void injectFragmentManager(
      SelectCurrencyActivity instance, Provider<FragmentManager> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  /**
   * Sets only selectCurrencyFragment, ignoring the stored selectCurrencyFragmentProvider.
   */
  public static void injectSelectCurrencyFragment(
      SelectCurrencyActivity instance,
      Provider<SelectCurrencyFragment> selectCurrencyFragmentProvider) {
    instance.selectCurrencyFragment = selectCurrencyFragmentProvider.get();
  }
}
