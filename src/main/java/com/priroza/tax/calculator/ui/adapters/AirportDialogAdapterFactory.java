/*
 * Builds a new AirportDialogAdapter on every get call by running its no-argument constructor and
 * then applying the MembersInjector held since construction. The injector fills the adapter's
 * injected members before it is returned, and nothing is cached, so no adapter is shared between
 * calls.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AirportDialogAdapterFactory implements Factory<AirportDialogAdapter> {
  private final MembersInjector<AirportDialogAdapter> membersInjector;

  @Override
  public AirportDialogAdapter get() {
    return createInstance();
  }

  public AirportDialogAdapterFactory(MembersInjector<AirportDialogAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public AirportDialogAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new AirportDialogAdapter());
  }

  public static Factory<AirportDialogAdapter> create(MembersInjector<AirportDialogAdapter> membersInjector) {
    return new AirportDialogAdapterFactory(membersInjector);
  }
}
