/*
 * Builds SettingsFragment instances: each get() creates a new fragment through its no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingsFragmentFactory implements Factory<SettingsFragment> {
  private final MembersInjector<SettingsFragment> membersInjector;

  @Override
  public SettingsFragment get() {
    return newSettingsFragment();
  }

  public SettingsFragmentFactory(MembersInjector<SettingsFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SettingsFragment newSettingsFragment() {
    // MembersInjectors.injectMembers applies the injector to the new fragment and returns that
    // same instance, so callers receive it with its fields already set.
    return MembersInjectors.injectMembers(membersInjector, new SettingsFragment());
  }

  public static Factory<SettingsFragment> create(MembersInjector<SettingsFragment> membersInjector) {
    return new SettingsFragmentFactory(membersInjector);
  }
}
