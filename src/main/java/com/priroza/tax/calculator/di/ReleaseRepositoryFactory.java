/*
 * Supplies a SplashAdvertSource by passing the SplashAdvertRepository from its provider to
 * AppModule.provideSplashAdvertSource on each get(). create() just wraps the module and provider.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.SplashAdvertRepository;
import com.priroza.tax.calculator.domain.repository.contract.SplashAdvertSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseRepositoryFactory implements Factory<SplashAdvertSource> {
  private final AppModule module;
  private final Provider<SplashAdvertRepository> provider;

  public ReleaseRepositoryFactory(AppModule module, Provider<SplashAdvertRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SplashAdvertSource get() {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // further on.
    return Preconditions.checkNotNull(module.provideSplashAdvertSource(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashAdvertSource> create(AppModule module,
      Provider<SplashAdvertRepository> provider) {
    return new ReleaseRepositoryFactory(module, provider);
  }

  /**
   * Calls the module directly with a caller-supplied repository; unlike get(), no null check is
   * applied.
   */
  public static SplashAdvertSource proxyProvideReleaseRepository(AppModule instance,
      SplashAdvertRepository splashAdvertRepository) {
    return instance.provideSplashAdvertSource(splashAdvertRepository);
  }
}
