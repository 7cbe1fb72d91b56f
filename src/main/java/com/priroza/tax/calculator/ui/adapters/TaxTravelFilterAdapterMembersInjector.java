/*
 * Fills the languageStore field of a TaxTravelFilterAdapter with a LanguageStore taken from a
 * Provider. injectMembers goes through injectAdapter, which rejects a null instance and then
 * assigns the field. The static injectAdapterWithProvider makes the same assignment with a
 * provider supplied by the caller and does not check the instance.
 */
package com.priroza.tax.calculator.ui.adapters;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxTravelFilterAdapterMembersInjector implements MembersInjector<TaxTravelFilterAdapter> {
  private final Provider<LanguageStore> provider;

  @Override
  public void injectMembers(TaxTravelFilterAdapter instance) {
    injectAdapter(instance);
  }

  public TaxTravelFilterAdapterMembersInjector(Provider<LanguageStore> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TaxTravelFilterAdapter> create(Provider<LanguageStore> provider) {
    return new TaxTravelFilterAdapterMembersInjector(provider);
  }

  public void injectAdapter(TaxTravelFilterAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() is called once per injection, so whether adapters share one LanguageStore
    // depends on how the provider is bound.
    instance.languageStore = provider.get();
  }

  public static void injectAdapterWithProvider(TaxTravelFilterAdapter instance, Provider<LanguageStore> provider) {
    instance.languageStore = provider.get();
  }
}
