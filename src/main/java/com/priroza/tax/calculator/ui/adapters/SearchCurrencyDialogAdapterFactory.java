/*
 * Provides SearchCurrencyDialogAdapter instances. Each get call builds a new adapter with its
 * no-argument constructor and then applies the stored MembersInjector, so injected fields are
 * assigned before it is returned. Nothing is cached, so two get calls give two separate adapters
 * with separate state.
 */
package com.priroza.tax.calculator.ui.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchCurrencyDialogAdapterFactory implements Factory<SearchCurrencyDialogAdapter> {
  private final MembersInjector<SearchCurrencyDialogAdapter> membersInjector;

  @Override
  public SearchCurrencyDialogAdapter get() {
    return createInstance();
  }

  public SearchCurrencyDialogAdapterFactory(MembersInjector<SearchCurrencyDialogAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SearchCurrencyDialogAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new SearchCurrencyDialogAdapter());
  }

  public static Factory<SearchCurrencyDialogAdapter> create(MembersInjector<SearchCurrencyDialogAdapter> membersInjector) {
    return new SearchCurrencyDialogAdapterFactory(membersInjector);
  }
}
