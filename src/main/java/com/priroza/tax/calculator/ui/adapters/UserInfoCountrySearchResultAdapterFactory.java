/*
 * Supplies UserInfoCountrySearchResultAdapter instances, one new object per get call. Each adapter
 * is created with its no-argument constructor, passed through the MembersInjector taken in by the
 * constructor or by the static create method, and returned once injection is done.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoCountrySearchResultAdapterFactory implements Factory<UserInfoCountrySearchResultAdapter> {
  private final MembersInjector<UserInfoCountrySearchResultAdapter> membersInjector;

  @Override
  public UserInfoCountrySearchResultAdapter get() {
    return createInstance();
  }

  public UserInfoCountrySearchResultAdapterFactory(MembersInjector<UserInfoCountrySearchResultAdapter> membersInjector) {
    // Checked only when JVM assertions are turned on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public UserInfoCountrySearchResultAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoCountrySearchResultAdapter());
  }

  public static Factory<UserInfoCountrySearchResultAdapter> create(MembersInjector<UserInfoCountrySearchResultAdapter> membersInjector) {
    return new UserInfoCountrySearchResultAdapterFactory(membersInjector);
  }
}
