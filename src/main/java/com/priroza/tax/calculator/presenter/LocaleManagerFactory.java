/*
 * Builds a LocaleManager with its no-argument constructor and then fills its injected fields
 * through the MembersInjector, so each get() returns a new instance that already has its resources
 * set.
 */
package com.priroza.tax.calculator.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocaleManagerFactory implements Factory<LocaleManager> {
  private final MembersInjector<LocaleManager> membersInjector;

  public LocaleManagerFactory(MembersInjector<LocaleManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LocaleManager get() {
    return MembersInjectors.injectMembers(membersInjector, new LocaleManager());
  }

  public static Factory<LocaleManager> create(MembersInjector<LocaleManager> membersInjector) {
    return new LocaleManagerFactory(membersInjector);
  }
}
