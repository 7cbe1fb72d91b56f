/*
 * Creates UserInfoCountryDialogAdapter objects. get forwards to createInstance, which calls the
 * adapter's no-argument constructor, runs the stored MembersInjector over it and returns the same
 * object. Nothing is cached between calls, so each request gives a separate dialog adapter.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoCountryDialogAdapterFactory implements Factory<UserInfoCountryDialogAdapter> {
  private final MembersInjector<UserInfoCountryDialogAdapter> membersInjector;

  @Override
  public UserInfoCountryDialogAdapter get() {
    return createInstance();
  }

  public UserInfoCountryDialogAdapterFactory(MembersInjector<UserInfoCountryDialogAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public UserInfoCountryDialogAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoCountryDialogAdapter());
  }

  public static Factory<UserInfoCountryDialogAdapter> create(MembersInjector<UserInfoCountryDialogAdapter> membersInjector) {
    return new UserInfoCountryDialogAdapterFactory(membersInjector);
  }
}
