/*
 * Supplies CountrySearchAdapter instances. Each get call goes to createInstance, which constructs
 * a fresh adapter and passes it through the held MembersInjector, so its injected fields are set
 * before any caller sees it.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CountrySearchAdapterFactory implements Factory<CountrySearchAdapter> {
  private final MembersInjector<CountrySearchAdapter> membersInjector;

  @Override
  public CountrySearchAdapter get() {
    return createInstance();
  }

  public CountrySearchAdapterFactory(MembersInjector<CountrySearchAdapter> membersInjector) {
    // The assert runs only when JVM assertions are enabled; otherwise a null injector is stored
    // and surfaces on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public CountrySearchAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new CountrySearchAdapter());
  }

  public static Factory<CountrySearchAdapter> create(MembersInjector<CountrySearchAdapter> membersInjector) {
    return new CountrySearchAdapterFactory(membersInjector);
  }
}
