/*
 * Dagger members injector that fills the three @Inject fields of NavigationDrawerPresenter from
 * providers. injectMembers delegates to injectFields, which rejects null and then calls each
 * provider once for the instance. The static inject methods each set a single field. The fields
 * are package-private, so this class has to stay in the presenter's package.
 */
package com.priroza.tax.calculator.ui.views;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerPresenterMembersInjector implements MembersInjector<NavigationDrawerPresenter> {
  private final Provider<VersionSource> appRepositoryProvider;
  private final Provider<NewsPresenter> navigationRegistryProvider;
  private final Provider<LanguageStore> sessionRepositoryProvider;

  /**
   * Providers are checked only by assert, so with assertions disabled a null one fails later, when
   * its get is called during injection.
   */
  public  NavigationDrawerPresenterMembersInjector(
      Provider<VersionSource> appRepositoryProvider,
      Provider<NewsPresenter> navigationRegistryProvider,
      Provider<LanguageStore> sessionRepositoryProvider) {  assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert navigationRegistryProvider != null;
    this.navigationRegistryProvider = navigationRegistryProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<NavigationDrawerPresenter> create(
      Provider<VersionSource> appRepositoryProvider,
      Provider<NewsPresenter> navigationRegistryProvider,
      Provider<LanguageStore> sessionRepositoryProvider) {
    return new NavigationDrawerPresenterMembersInjector(
        appRepositoryProvider, navigationRegistryProvider, sessionRepositoryProvider);
  }

    @Override
    public void injectMembers(NavigationDrawerPresenter instance) {
        injectFields(instance);
    }

  public void injectFields(NavigationDrawerPresenter instance) {
    // A null instance fails here with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs once per injection, so every presenter receives whatever its
    // providers return at that moment.
    instance.appRepository = appRepositoryProvider.get();
    instance.navigationRegistry = navigationRegistryProvider.get();
    instance.sessionRepository = sessionRepositoryProvider.get();
  }

  /**
   * Sets a single field from its provider, without the null check that injectFields performs.
   */
  public static void injectAppRepository(
      NavigationDrawerPresenter instance, Provider<VersionSource> appRepositoryProvider) {
    instance.appRepository = appRepositoryProvider.get();
  }

  public static void injectNavigationRegistry(
      NavigationDrawerPresenter instance, Provider<NewsPresenter> navigationRegistryProvider) {
    instance.navigationRegistry = navigationRegistryProvider.get();
  }

  public static void injectSessionRepository(
      NavigationDrawerPresenter instance, Provider<LanguageStore> sessionRepositoryProvider) {
    instance.sessionRepository = sessionRepositoryProvider.get();
  }
}
