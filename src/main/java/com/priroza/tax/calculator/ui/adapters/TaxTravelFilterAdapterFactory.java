/*
 * Each get call yields a new TaxTravelFilterAdapter, constructed directly and then populated by
 * the held MembersInjector. The injector's type matches TaxTravelFilterAdapterMembersInjector,
 * which sets the adapter's languageStore.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TaxTravelFilterAdapterFactory implements Factory<TaxTravelFilterAdapter> {
  private final MembersInjector<TaxTravelFilterAdapter> membersInjector;

  @Override
  public TaxTravelFilterAdapter get() {
    return createInstance();
  }

  public TaxTravelFilterAdapterFactory(MembersInjector<TaxTravelFilterAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public TaxTravelFilterAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new TaxTravelFilterAdapter());
  }

  public static Factory<TaxTravelFilterAdapter> create(MembersInjector<TaxTravelFilterAdapter> membersInjector) {
    return new TaxTravelFilterAdapterFactory(membersInjector);
  }
}
