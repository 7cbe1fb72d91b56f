/*
 * Builds AboutFragment instances for the injection graph. Each get() call constructs a new
 * fragment with its no-arg constructor and runs the stored members injector on it before returning
 * it.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutFragmentFactory implements Factory<AboutFragment> {
  private final MembersInjector<AboutFragment> membersInjector;

  public AboutFragmentFactory(MembersInjector<AboutFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AboutFragment get() {
    // MembersInjectors.injectMembers runs the injector on the new fragment and returns that same
    // object, so its fields are already set when a caller receives it.
    return MembersInjectors.injectMembers(membersInjector, new AboutFragment());
  }

  public static Factory<AboutFragment> create(MembersInjector<AboutFragment> membersInjector) {
    return new AboutFragmentFactory(membersInjector);
  }
}
