/*
 * Creates SelectCurrencyFragment instances. Every get() call builds a fresh fragment, runs the
 * members injector passed at construction on it and returns that same injected fragment.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectCurrencyFragmentFactory implements Factory<SelectCurrencyFragment> {
  private final MembersInjector<SelectCurrencyFragment> membersInjector;

  public SelectCurrencyFragmentFactory(MembersInjector<SelectCurrencyFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SelectCurrencyFragment get() {
    // injectMembers hands back its argument, so the new fragment is returned with its fields set.
    return MembersInjectors.injectMembers(membersInjector, new SelectCurrencyFragment());
  }

  public static Factory<SelectCurrencyFragment> create(
      MembersInjector<SelectCurrencyFragment> membersInjector) {
    return new SelectCurrencyFragmentFactory(membersInjector);
  }
}
