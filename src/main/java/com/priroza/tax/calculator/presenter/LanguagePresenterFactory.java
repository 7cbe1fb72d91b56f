/*
 * Builds a new LanguagePresenter on each get() from four providers: Resources, LanguageAdapter,
 * LanguageStore and SchedulerProvider. Each get() asks every provider once, so whether two
 * presenters share an adapter or store depends on how those providers are scoped.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.ui.adapters.LanguageAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<LanguageAdapter> adapterProvider;
  private final Provider<LanguageStore> repositoryProvider;
  private final Provider<SchedulerProvider> useCaseProvider;

  public LanguagePresenterFactory(Provider<Resources> resourcesProvider,
                                  Provider<LanguageAdapter> adapterProvider,
                                  Provider<LanguageStore> repositoryProvider,
                                  Provider<SchedulerProvider> useCaseProvider) {
    // These asserts check the providers only when assertions are enabled; without them a null
    // provider fails at the first get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LanguagePresenter get() {
    // Arguments follow the constructor's order: resources, adapter, store, then scheduler
    // provider.
    return new LanguagePresenter(resourcesProvider.get(), adapterProvider.get(),
                                 repositoryProvider.get(), useCaseProvider.get());
  }

  /**
   * Only wraps the four providers; no presenter is built until get() is called.
   */
  public static Factory<LanguagePresenter> create(Provider<Resources> resourcesProvider,
                                                  Provider<LanguageAdapter> adapterProvider,
                                                  Provider<LanguageStore> repositoryProvider,
                                                  Provider<SchedulerProvider> useCaseProvider) {
    return new LanguagePresenterFactory(resourcesProvider, adapterProvider, repositoryProvider,
                                        useCaseProvider);
  }
}
