/*
 * Dagger-style factory that builds a new UserInfoCountryRepository on each get from the Resources,
 * LanguageStore and SchedulerProvider providers, each read at that moment. create only wraps the
 * constructor. The asserts check the providers only when assertions are enabled; otherwise a null
 * provider fails at the first get with a NullPointerException.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import javax.inject.Provider;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;

import dagger.internal.Factory;

public final class UserInfoCountryRepositoryFactory implements Factory<UserInfoCountryRepository> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<LanguageStore> settingsProvider;
  private final Provider<SchedulerProvider> schedulersProvider;

  @Override public UserInfoCountryRepository get() {
    return newInstance();
  }

  public UserInfoCountryRepositoryFactory(Provider<Resources> resourcesProvider,
                                   Provider<LanguageStore> settingsProvider,
                                   Provider<SchedulerProvider> schedulersProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public UserInfoCountryRepository newInstance() {
    // Each call constructs a new repository; whether the dependencies are shared depends on what
    // the providers return.
    return new UserInfoCountryRepository(resourcesProvider.get(), settingsProvider.get(), schedulersProvider.get());
  }

  public static Factory<UserInfoCountryRepository> create(Provider<Resources> resourcesProvider,
                                             Provider<LanguageStore> settingsProvider,
                                             Provider<SchedulerProvider> schedulersProvider) {
    return new UserInfoCountryRepositoryFactory(resourcesProvider, settingsProvider, schedulersProvider);
  }
}
