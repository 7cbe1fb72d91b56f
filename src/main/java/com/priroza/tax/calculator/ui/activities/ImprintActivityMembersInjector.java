/*
 * Sets an ImprintActivity's languageRepository field to a LanguageStore taken from a provider. It
 * does this either through injectMembers with the held provider, or through the static
 * injectRepository with a provider passed in.
 */
package com.priroza.tax.calculator.ui.activities;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImprintActivityMembersInjector implements MembersInjector<ImprintActivity> {
  private final Provider<LanguageStore> languageRepositoryProvider;

  public ImprintActivityMembersInjector(Provider<LanguageStore> languageRepositoryProvider) {
    assert languageRepositoryProvider != null;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<ImprintActivity> create(
      Provider<LanguageStore> languageRepositoryProvider) {
    return new ImprintActivityMembersInjector(languageRepositoryProvider);
  }

  @Override
  public void injectMembers(ImprintActivity instance) {
    // A null activity is rejected here with a NullPointerException before any field write; the
    // static injectRepository has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.languageRepository = languageRepositoryProvider.get();
  }

  public static void injectRepository(
      ImprintActivity instance, Provider<LanguageStore> languageRepositoryProvider) {
    instance.languageRepository = languageRepositoryProvider.get();
  }
}
