/*
 * Exposes a CurrencyRateSource backed by CurrencyRateHistoryRepositoryImpl:
 * provideCurrencyRateSource(), reached from get(), fetches the repository from its provider, lets
 * AppModule return it as the interface, and passes the result through Preconditions.checkNotNull,
 * so a null becomes NullPointerException with the quoted message.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.CurrencyRateHistoryRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.CurrencyRateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCurrencyRateSourceFactory implements Factory {
  private final AppModule module;

  /**
   * Consulted on every call; the repository it returns is not stored.
   */
  private final Provider<CurrencyRateHistoryRepositoryImpl> repositoryProvider;

  public ProvideCurrencyRateSourceFactory(
      AppModule module, Provider<CurrencyRateHistoryRepositoryImpl> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrencyRateSource get() {
    return provideCurrencyRateSource();
  }

  public CurrencyRateSource provideCurrencyRateSource() {
    return Preconditions.checkNotNull(
        module.provideCurrencyRateSource(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrencyRateSource> create(
      AppModule module, Provider<CurrencyRateHistoryRepositoryImpl> repositoryProvider) {
    return new ProvideCurrencyRateSourceFactory(module, repositoryProvider);
  }

    /**
     * Takes an already built repository instead of the provider and performs no null check.
     */
    public static CurrencyRateSource proxyProvideCurrencyRateSource(
    AppModule instance, CurrencyRateHistoryRepositoryImpl repository) {
    return instance.provideCurrencyRateSource(repository);
  }
}
