/*
 * Supplies CurrencyRateFragment objects. Each get() call instantiates a new fragment and applies
 * the members injector given at construction, returning the injected fragment.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CurrencyRateFragmentFactory implements Factory<CurrencyRateFragment> {
  private final MembersInjector<CurrencyRateFragment> membersInjector;

  public CurrencyRateFragmentFactory(MembersInjector<CurrencyRateFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CurrencyRateFragment get() {
    // injectMembers hands back the instance it was given, after filling its fields.
    return MembersInjectors.injectMembers(membersInjector, new CurrencyRateFragment());
  }

  public static Factory<CurrencyRateFragment> create(MembersInjector<CurrencyRateFragment> membersInjector) {
    return new CurrencyRateFragmentFactory(membersInjector);
  }
}
