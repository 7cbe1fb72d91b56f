/*
 * Builds CountryListPresenter objects for Dagger's dependency graph from six injected providers.
 * The providers are stored once at construction. Each call to get pulls a value from every
 * provider and passes them to the presenter constructor in a fixed order, so the providers decide
 * whether dependencies are shared between presenters. The static create method is shorthand for
 * the constructor and returns the instance typed as a Factory.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.UserInfoCountrySource;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.ui.adapters.UserInfoCountryDialogAdapter;
import com.priroza.tax.calculator.ui.adapters.UserInfoCountrySearchResultAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * create {@link CountryListPresenter} instances
 *
 */
public final class CountryPresenterFactory implements Factory<CountryListPresenter> {
  /**
   * Providers are kept rather than their values so that each get call resolves its dependencies at
   * that moment.
   */
  private final Provider<Resources> resourcesProvider;
  private final Provider<UserInfoCountryDialogAdapter> dialogAdapterProvider;

  private final Provider<UserInfoCountrySource> userInfoCountrySourceProvider;

  private final Provider<LanguageStore> languageStoreProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<UserInfoCountrySearchResultAdapter> searchResultAdapterProvider;

  /**
   * Null checks use assert, so they only fire when the JVM runs with assertions enabled; otherwise
   * a null provider is stored and fails later with a NullPointerException inside get.
   */
  public CountryPresenterFactory(
          Provider<Resources> resourcesProvider,
          Provider<UserInfoCountryDialogAdapter> dialogAdapterProvider,
          Provider<UserInfoCountrySource> userInfoCountrySourceProvider,
          Provider<LanguageStore> languageStoreProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<UserInfoCountrySearchResultAdapter> searchResultAdapterProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert dialogAdapterProvider != null;
    this.dialogAdapterProvider = dialogAdapterProvider;
    assert userInfoCountrySourceProvider != null;
    this.userInfoCountrySourceProvider = userInfoCountrySourceProvider;
    assert languageStoreProvider != null;
    this.languageStoreProvider = languageStoreProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert searchResultAdapterProvider != null;
    this.searchResultAdapterProvider = searchResultAdapterProvider;
  }

  @Override
  public CountryListPresenter get() {
    // Argument order must match the CountryListPresenter constructor: resources, dialog adapter,
    // country source, language store, scheduler provider, search result adapter.
    return new CountryListPresenter(
            resourcesProvider.get(),
            dialogAdapterProvider.get(),
            userInfoCountrySourceProvider.get(),
            languageStoreProvider.get(),
            schedulerProvider.get(),
            searchResultAdapterProvider.get()
    );
  }

  /**
   * Returns a new factory on every call; nothing is cached.
   */
  public static Factory<CountryListPresenter> create(
          Provider<Resources> resourcesProvider,
          Provider<UserInfoCountryDialogAdapter> dialogAdapterProvider,
          Provider<UserInfoCountrySource> userInfoCountrySourceProvider,
          Provider<LanguageStore> languageStoreProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<UserInfoCountrySearchResultAdapter> searchResultAdapterProvider) {
    return new CountryPresenterFactory(
            resourcesProvider,
            dialogAdapterProvider,
            userInfoCountrySourceProvider,
            languageStoreProvider,
            schedulerProvider,
            searchResultAdapterProvider
    );
  }
}
