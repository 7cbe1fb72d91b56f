/*
 * Returns a fresh PurchaseCountryAdapter from each get call: createInstance constructs it and runs
 * the held MembersInjector on it before returning it.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PurchaseCountryAdapterFactory implements Factory<PurchaseCountryAdapter> {
  private final MembersInjector<PurchaseCountryAdapter> membersInjector;

  @Override
  public PurchaseCountryAdapter get() {
    return createInstance();
  }

  public PurchaseCountryAdapterFactory(MembersInjector<PurchaseCountryAdapter> membersInjector) {
    // Rejects a null injector, but only when assertions are enabled at runtime; without them the
    // check is skipped entirely.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PurchaseCountryAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new PurchaseCountryAdapter());
  }

  public static Factory<PurchaseCountryAdapter> create(MembersInjector<PurchaseCountryAdapter> membersInjector) {
    return new PurchaseCountryAdapterFactory(membersInjector);
  }
}
