/*
 * Produces InjectableFragment objects. Each get() call builds a new one and runs the given members
 * injector on it before returning it.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InjectableFragmentFactory implements Factory<InjectableFragment> {
  private final MembersInjector<InjectableFragment> membersInjector;

  public InjectableFragmentFactory(MembersInjector<InjectableFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public InjectableFragment get() {
    // injectMembers returns the very fragment it received, now injected.
    return MembersInjectors.injectMembers(membersInjector, new InjectableFragment());
  }

  public static Factory<InjectableFragment> create(MembersInjector<InjectableFragment> membersInjector) {
    return new InjectableFragmentFactory(membersInjector);
  }
}
