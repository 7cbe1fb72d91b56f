/*
 * Hands out a new CurrencyAdapter on every get call: createInstance invokes the @Inject
 * no-argument constructor directly and then lets the stored MembersInjector fill the adapter's
 * injected members.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CurrencyAdapterFactory implements Factory<CurrencyAdapter> {
  private final MembersInjector<CurrencyAdapter> membersInjector;

  @Override
  public CurrencyAdapter get() {
    return createInstance();
  }

  public CurrencyAdapterFactory(MembersInjector<CurrencyAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public CurrencyAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new CurrencyAdapter());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<CurrencyAdapter> create(MembersInjector<CurrencyAdapter> membersInjector) {
    return new CurrencyAdapterFactory(membersInjector);
  }
}
