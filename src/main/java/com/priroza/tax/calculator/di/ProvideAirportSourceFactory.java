/*
 * Produces AirportSource for the graph: get() goes through provideAirportSource(), which takes an
 * AirportRepository from the provider and hands it to AppModule, and fails with
 * NullPointerException if the module returns null.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.AirportRepository;
import com.priroza.tax.calculator.domain.repository.contract.AirportSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAirportSourceFactory implements Factory {
  private final AppModule module;

  private final Provider<AirportRepository> repositoryProvider;

  /**
   * Both arguments are checked by assert only when assertions are enabled; a null provider
   * otherwise shows up as NullPointerException on the first get().
   */
  public ProvideAirportSourceFactory(
      AppModule module, Provider<AirportRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AirportSource get() {
    return provideAirportSource();
  }

  public AirportSource provideAirportSource() {
    return Preconditions.checkNotNull(
        module.provideAirportSource(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path equal to the constructor.
   */
  public static Factory<AirportSource> create(
      AppModule module, Provider<AirportRepository> repositoryProvider) {
    return new ProvideAirportSourceFactory(module, repositoryProvider);
  }

    public static AirportSource proxyProvideAirportSource(
    AppModule instance, AirportRepository repository) {
    return instance.provideAirportSource(repository);
  }
}
