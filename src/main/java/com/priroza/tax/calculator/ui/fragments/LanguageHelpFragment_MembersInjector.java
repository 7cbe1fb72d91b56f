/*
 * Gives LanguageHelpFragment its languageRepository field, a LanguageStore from the provider
 * passed in. injectMembers is run on each new fragment, and injectRepository makes the same single
 * assignment without the null check.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageHelpFragment_MembersInjector implements MembersInjector<LanguageHelpFragment> {
  private final Provider<com.priroza.tax.calculator.domain.repository.contract.LanguageStore> repositoryProvider;

  public LanguageHelpFragment_MembersInjector(Provider<com.priroza.tax.calculator.domain.repository.contract.LanguageStore> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LanguageHelpFragment> create(Provider<com.priroza.tax.calculator.domain.repository.contract.LanguageStore> repositoryProvider) {
    return new LanguageHelpFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LanguageHelpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so the store each fragment receives is whatever
    // the provider returns at that moment.
    instance.languageRepository = repositoryProvider.get();
  }

  public static void injectRepository(LanguageHelpFragment instance, Provider<com.priroza.tax.calculator.domain.repository.contract.LanguageStore> repositoryProvider) {
    instance.languageRepository = repositoryProvider.get();
  }
}
