/*
 * Serves a PurchaseCountrySource backed by CountryRepositoryImpl: get() leads to
 * providePurchaseCountrySource(), where the provider yields a repository, AppModule returns it
 * typed as the interface, and Preconditions.checkNotNull throws NullPointerException carrying the
 * quoted message if that value is null.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.CountryRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.PurchaseCountrySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePurchaseCountrySourceFactory implements Factory {
  private final AppModule module;

  /**
   * Looked up lazily, with one lookup for each source produced.
   */
  private final Provider<CountryRepositoryImpl> repositoryProvider;

  public ProvidePurchaseCountrySourceFactory(
      AppModule module, Provider<CountryRepositoryImpl> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseCountrySource get() {
    return providePurchaseCountrySource();
  }

  public PurchaseCountrySource providePurchaseCountrySource() {
    return Preconditions.checkNotNull(
        module.providePurchaseCountrySource(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that takes the same module and provider.
   */
  public static Factory<PurchaseCountrySource> create(
      AppModule module, Provider<CountryRepositoryImpl> repositoryProvider) {
    return new ProvidePurchaseCountrySourceFactory(module, repositoryProvider);
  }

    /**
     * The caller passes the repository itself; no lookup and no null check happen here.
     */
    public static PurchaseCountrySource proxyProvidePurchaseCountrySource(
    AppModule instance, CountryRepositoryImpl repository) {
    return instance.providePurchaseCountrySource(repository);
  }
}
