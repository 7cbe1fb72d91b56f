/*
 * Supplies a QueryRemoteSource by handing the YahooRepositoryImpl from its provider to
 * AppModule.provideQueryRemoteSource on each get(). create() only wraps the module and provider,
 * and the static proxy calls the module without the null check.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.YahooRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.QueryRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory<QueryRemoteSource> {
  private final AppModule module;
  private final Provider<YahooRepositoryImpl> provider;

  public ConfigRepositoryFactory(AppModule module, Provider<YahooRepositoryImpl> provider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A null result from the module is turned into a NullPointerException carrying the message
   * below.
   */
  @Override public QueryRemoteSource get() {
    return Preconditions.checkNotNull(
        module.provideQueryRemoteSource(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QueryRemoteSource> create(AppModule module,
                                                  Provider<YahooRepositoryImpl> provider) {
    return new ConfigRepositoryFactory(module, provider);
  }

  public static QueryRemoteSource proxyProvideConfigRepository(AppModule instance,
                                                               YahooRepositoryImpl repository) {
    return instance.provideQueryRemoteSource(repository);
  }
}
