/*
 * Produces LanguageAdapter objects on demand. get delegates to createInstance, which creates the
 * adapter, runs membersInjector on it and returns that same instance once its fields are injected.
 * Nothing is cached, so every call yields a distinct adapter.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LanguageAdapterFactory implements Factory<LanguageAdapter> {
  private final MembersInjector<LanguageAdapter> membersInjector;

  @Override
  public LanguageAdapter get() {
    return createInstance();
  }

  public LanguageAdapterFactory(MembersInjector<LanguageAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public LanguageAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new LanguageAdapter());
  }

  public static Factory<LanguageAdapter> create(MembersInjector<LanguageAdapter> membersInjector) {
    return new LanguageAdapterFactory(membersInjector);
  }
}
