/*
 * Creates CountryCurrencyLanguagePresenter instances by constructing a new presenter on each get()
 * and filling its fields through the given members injector. Only the injector is held here; the
 * presenter's dependencies come from that injector's providers.
 */
package com.priroza.tax.calculator.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CountryCurrencyLanguagePresenterFactory implements Factory<CountryCurrencyLanguagePresenter> {
  private final MembersInjector<CountryCurrencyLanguagePresenter> membersInjector;

  public CountryCurrencyLanguagePresenterFactory(MembersInjector<CountryCurrencyLanguagePresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CountryCurrencyLanguagePresenter get() {  
    // Returns the same instance the injector has just populated.
    return MembersInjectors.injectMembers(membersInjector, new CountryCurrencyLanguagePresenter());
  }

  public static Factory<CountryCurrencyLanguagePresenter> create(MembersInjector<CountryCurrencyLanguagePresenter> membersInjector) {  
    return new CountryCurrencyLanguagePresenterFactory(membersInjector);
  }
}
