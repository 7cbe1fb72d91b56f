/*
 * Creates one new PartnerAdvertListAdapter per get call, pairing the class's no-argument
 * constructor with the MembersInjector given at construction.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PartnerAdvertListAdapterFactory implements Factory<PartnerAdvertListAdapter> {
  private final MembersInjector<PartnerAdvertListAdapter> membersInjector;

  @Override
  public PartnerAdvertListAdapter get() {
    return createInstance();
  }

  public PartnerAdvertListAdapterFactory(MembersInjector<PartnerAdvertListAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PartnerAdvertListAdapter createInstance() {
    // MembersInjectors.injectMembers applies the injector to the new adapter and returns that same
    // object, so the caller receives it already populated.
    return MembersInjectors.injectMembers(membersInjector, new PartnerAdvertListAdapter());
  }

  public static Factory<PartnerAdvertListAdapter> create(MembersInjector<PartnerAdvertListAdapter> membersInjector) {
    return new PartnerAdvertListAdapterFactory(membersInjector);
  }
}
