/*
 * Supplies VersionSource from VersionRepositoryImpl: get() calls provideVersionSource(), which
 * takes a repository from its provider, hands it to AppModule, and throws NullPointerException if
 * the module returns null.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.VersionRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideVersionSourceFactory implements Factory {
  private final AppModule module;

  /**
   * The graph needs a binding for VersionRepositoryImpl itself, since the module method asks for
   * the concrete class.
   */
  private final Provider<VersionRepositoryImpl> repositoryProvider;

  public ProvideVersionSourceFactory(
      AppModule module, Provider<VersionRepositoryImpl> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VersionSource get() {
    return provideVersionSource();
  }

  /**
   * Stateless across calls, so a second get() performs a second lookup.
   */
  public VersionSource provideVersionSource() {
    return Preconditions.checkNotNull(
        module.provideVersionSource(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionSource> create(
      AppModule module, Provider<VersionRepositoryImpl> repositoryProvider) {
    return new ProvideVersionSourceFactory(module, repositoryProvider);
  }

    /**
     * Direct module call for a ready repository, without the null check.
     */
    public static VersionSource proxyProvideVersionSource(
    AppModule instance, VersionRepositoryImpl repository) {
    return instance.provideVersionSource(repository);
  }
}
