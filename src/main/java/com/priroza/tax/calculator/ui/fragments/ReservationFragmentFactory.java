/*
 * Produces ReservationFragment instances. Each get() constructs a new fragment and applies the
 * stored members injector before returning it to the caller.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReservationFragmentFactory implements Factory<ReservationFragment> {
  private final MembersInjector<ReservationFragment> membersInjector;

  public ReservationFragmentFactory(MembersInjector<ReservationFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReservationFragment get() {
    // injectMembers gives back the fragment it injected, so callers receive it ready to use.
    return MembersInjectors.injectMembers(membersInjector, new ReservationFragment());
  }

  public static Factory<ReservationFragment> create(MembersInjector<ReservationFragment> membersInjector) {
    return new ReservationFragmentFactory(membersInjector);
  }
}
