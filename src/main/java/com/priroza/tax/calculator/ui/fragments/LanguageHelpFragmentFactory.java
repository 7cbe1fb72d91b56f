/*
 * Creates LanguageHelpFragment instances. Every get() constructs a fresh fragment and applies the
 * stored members injector before the fragment is returned to the caller.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LanguageHelpFragmentFactory implements Factory<LanguageHelpFragment> {
  private final MembersInjector<LanguageHelpFragment> membersInjector;

  public LanguageHelpFragmentFactory(MembersInjector<LanguageHelpFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LanguageHelpFragment get() {
    // The same instance comes back from injectMembers, with its fields already filled.
    return MembersInjectors.injectMembers(membersInjector, new LanguageHelpFragment());
  }

  public static Factory<LanguageHelpFragment> create(MembersInjector<LanguageHelpFragment> membersInjector) {
    return new LanguageHelpFragmentFactory(membersInjector);
  }
}
