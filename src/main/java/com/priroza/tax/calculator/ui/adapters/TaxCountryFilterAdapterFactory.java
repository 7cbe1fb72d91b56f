/*
 * Builds TaxCountryFilterAdapter instances. get creates a new adapter through its no-argument
 * constructor, the MembersInjector passed in at construction assigns its injected fields, and the
 * populated adapter is returned. A new instance comes back on every call.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TaxCountryFilterAdapterFactory implements Factory<TaxCountryFilterAdapter> {
  private final MembersInjector<TaxCountryFilterAdapter> membersInjector;

  @Override
  public TaxCountryFilterAdapter get() {
    return createInstance();
  }

  public TaxCountryFilterAdapterFactory(MembersInjector<TaxCountryFilterAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public TaxCountryFilterAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new TaxCountryFilterAdapter());
  }

  public static Factory<TaxCountryFilterAdapter> create(MembersInjector<TaxCountryFilterAdapter> membersInjector) {
    return new TaxCountryFilterAdapterFactory(membersInjector);
  }
}
