/*
 * Supplies AdvertSource by pulling an AdvertRepository from its provider and passing it to
 * AppModule.provideAdvertSource on every get(), with no caching of its own. A null result makes
 * Preconditions.checkNotNull throw NullPointerException with the message shown.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.AdvertRepository;
import com.priroza.tax.calculator.domain.repository.contract.AdvertSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAdvertSourceFactory implements Factory {
  private final AppModule module;

  /**
   * Asked afresh on each get(); whether that yields a new repository depends on how the provider
   * was built.
   */
  private final Provider<AdvertRepository> repositoryProvider;

  public ProvideAdvertSourceFactory(
      AppModule module, Provider<AdvertRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvertSource get() {
    return provideAdvertSource();
  }

  public AdvertSource provideAdvertSource() {
    return Preconditions.checkNotNull(
        module.provideAdvertSource(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertSource> create(
      AppModule module, Provider<AdvertRepository> repositoryProvider) {
    return new ProvideAdvertSourceFactory(module, repositoryProvider);
  }

    /**
     * Skips both the provider and the null check and uses the repository given.
     */
    public static AdvertSource proxyProvideAdvertSource(
    AppModule instance, AdvertRepository repository) {
    return instance.provideAdvertSource(repository);
  }
}
