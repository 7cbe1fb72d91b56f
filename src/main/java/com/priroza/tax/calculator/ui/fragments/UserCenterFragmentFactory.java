/*
 * Builds UserCenterFragment instances: each get() creates a new fragment through its no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCenterFragmentFactory implements Factory<UserCenterFragment> {
  private final MembersInjector<UserCenterFragment> membersInjector;

  @Override
  public UserCenterFragment get() {
    return newUserCenterFragment();
  }

  public UserCenterFragmentFactory(MembersInjector<UserCenterFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public UserCenterFragment newUserCenterFragment() {
    // MembersInjectors.injectMembers applies the injector to the new fragment and returns that
    // same instance, with context and presenter already set.
    return MembersInjectors.injectMembers(membersInjector, new UserCenterFragment());
  }

  public static Factory<UserCenterFragment> create(
      MembersInjector<UserCenterFragment> membersInjector) {
    return new UserCenterFragmentFactory(membersInjector);
  }
}
