/*
 * Supplies RefundLocationListFragment objects. Every get() makes a new fragment through its no-arg
 * constructor, passes it through the stored members injector and returns it with its fields set.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RefundLocationListFragmentFactory implements Factory<RefundLocationListFragment> {
  private final MembersInjector<RefundLocationListFragment> membersInjector;

  public RefundLocationListFragmentFactory(MembersInjector<RefundLocationListFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RefundLocationListFragment get() {
    // Because injectMembers returns its argument, the constructed fragment is the value handed
    // back.
    return MembersInjectors.injectMembers(membersInjector, new RefundLocationListFragment());
  }

  public static Factory<RefundLocationListFragment> create(MembersInjector<RefundLocationListFragment> membersInjector) {
    return new RefundLocationListFragmentFactory(membersInjector);
  }
}
