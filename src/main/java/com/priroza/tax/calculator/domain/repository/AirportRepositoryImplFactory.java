/*
 * Dagger-style factory that builds an AirportRepository from three providers. The static create
 * only captures the providers. Both get and create() construct a new repository each time, taking
 * fresh values from every provider, so nothing is cached here.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AirportRepositoryImplFactory implements Factory<AirportRepository> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<LanguageStore> languageRepositoryProvider;
  private final Provider<SchedulerProvider> airportSourceProvider;

  public AirportRepositoryImplFactory(
      Provider<Resources> resourcesProvider,
      Provider<LanguageStore> languageRepositoryProvider,
      Provider<SchedulerProvider> airportSourceProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and surfaces later as a NullPointerException inside create().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert languageRepositoryProvider != null;
    this.languageRepositoryProvider = languageRepositoryProvider;
    assert airportSourceProvider != null;
    this.airportSourceProvider = airportSourceProvider;
  }

  @Override
  public AirportRepository get() {
    return create();
  }

  public AirportRepository create() {
    // Arguments follow the repository constructor order: resources, language store, then the value
    // from airportSourceProvider, which supplies the SchedulerProvider.
    return new AirportRepository(resourcesProvider.get(), languageRepositoryProvider.get(), airportSourceProvider.get());
  }

  public static Factory<AirportRepository> create(
      Provider<Resources> resourcesProvider,
      Provider<LanguageStore> languageRepositoryProvider,
      Provider<SchedulerProvider> airportSourceProvider) {
    return new AirportRepositoryImplFactory(resourcesProvider, languageRepositoryProvider, airportSourceProvider);
  }
}
