/*
 * Builds PartnerListFragment instances on request. Each get() creates a new fragment with the
 * no-arg constructor and runs the members injector on it before it is returned.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PartnerListFragmentFactory implements Factory<PartnerListFragment> {
  private final MembersInjector<PartnerListFragment> membersInjector;

  public PartnerListFragmentFactory(MembersInjector<PartnerListFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PartnerListFragment get() {
    // injectMembers returns the same fragment, so it comes back fully injected.
    return MembersInjectors.injectMembers(membersInjector, new PartnerListFragment());
  }

  public static Factory<PartnerListFragment> create(MembersInjector<PartnerListFragment> membersInjector) {
    return new PartnerListFragmentFactory(membersInjector);
  }
}
