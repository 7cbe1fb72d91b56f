/*
 * Factory producing LanguageRepositoryImpl from providers of Resources and UserPreferences. The
 * static create wraps the two providers. Each get pulls current values from both and returns a new
 * repository, so this factory retains no instance.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LanguageRepositoryImplFactory implements Factory<LanguageRepositoryImpl> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<UserPreferences> preferencesProvider;

  public LanguageRepositoryImplFactory(
      Provider<Resources> resourcesProvider,
      Provider<UserPreferences> preferencesProvider) {
    // These checks run only when assertions are enabled.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    return create();
  }

  public LanguageRepositoryImpl create() {
    // Both providers are queried on every call, so each repository receives whatever instances the
    // providers return at that moment.
    return new LanguageRepositoryImpl(resourcesProvider.get(), preferencesProvider.get());
  }

  public static Factory<LanguageRepositoryImpl> create(
      Provider<Resources> resourcesProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new LanguageRepositoryImplFactory(resourcesProvider, preferencesProvider);
  }
}
