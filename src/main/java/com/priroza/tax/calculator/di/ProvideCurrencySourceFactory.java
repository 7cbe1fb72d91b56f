/*
 * Builds CurrencySource from a CurrencyRepositoryImpl each time get() is called: the repository
 * comes from the provider, AppModule.provideCurrencySource returns it typed as the interface, and
 * a null return raises NullPointerException.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.CurrencyRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCurrencySourceFactory implements Factory {
  private final AppModule module;

  /**
   * Typed on the implementation class, so the graph needs its own binding for
   * CurrencyRepositoryImpl.
   */
  private final Provider<CurrencyRepositoryImpl> repositoryProvider;

  public ProvideCurrencySourceFactory(
      AppModule module, Provider<CurrencyRepositoryImpl> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrencySource get() {
    return provideCurrencySource();
  }

  public CurrencySource provideCurrencySource() {
    return Preconditions.checkNotNull(
        module.provideCurrencySource(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<CurrencySource> create(
      AppModule module, Provider<CurrencyRepositoryImpl> repositoryProvider) {
    return new ProvideCurrencySourceFactory(module, repositoryProvider);
  }

    /**
     * No provider lookup and no null check; the caller supplies the repository.
     */
    public static CurrencySource proxyProvideCurrencySource(
    AppModule instance, CurrencyRepositoryImpl repository) {
    return instance.provideCurrencySource(repository);
  }
}
