/*
 * Supplies TaxAirportSource from TaxAirportRepository: get() delegates to
 * provideTaxAirportSource(), which pulls a repository from the provider, passes it through
 * AppModule, and raises NullPointerException with the quoted message when the module returns null.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.TaxAirportRepository;
import com.priroza.tax.calculator.domain.repository.contract.TaxAirportSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTaxAirportSourceFactory implements Factory {
  private final AppModule module;

  /**
   * Lazy source of the repository; nothing is fetched until get() runs.
   */
  private final Provider<TaxAirportRepository> repositoryProvider;

  public ProvideTaxAirportSourceFactory(
      AppModule module, Provider<TaxAirportRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaxAirportSource get() {
    return provideTaxAirportSource();
  }

  /**
   * Each call repeats the provider lookup and the module call, since this class stores no result.
   */
  public TaxAirportSource provideTaxAirportSource() {
    return Preconditions.checkNotNull(
        module.provideTaxAirportSource(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, so the asserts inside it still apply.
   */
  public static Factory<TaxAirportSource> create(
      AppModule module, Provider<TaxAirportRepository> repositoryProvider) {
    return new ProvideTaxAirportSourceFactory(module, repositoryProvider);
  }

    /**
     * Returns the module result unchecked for a caller-provided repository.
     */
    public static TaxAirportSource proxyProvideTaxAirportSource(
    AppModule instance, TaxAirportRepository repository) {
        return instance.provideTaxAirportSource(repository);
    }
}
