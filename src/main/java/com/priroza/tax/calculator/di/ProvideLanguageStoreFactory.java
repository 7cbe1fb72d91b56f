/*
 * Supplies LanguageStore from LanguageRepositoryImpl: each get() runs provideLanguageStore(),
 * which fetches a repository, lets AppModule return it as LanguageStore, and turns a null result
 * into NullPointerException.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.LanguageRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLanguageStoreFactory implements Factory {
  private final AppModule module;

  private final Provider<LanguageRepositoryImpl> repositoryProvider;

  /**
   * Neither assert runs unless assertions are enabled, so null arguments may reach get()
   * unchecked.
   */
  public ProvideLanguageStoreFactory(
      AppModule module, Provider<LanguageRepositoryImpl> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LanguageStore get() {
    return provideLanguageStore();
  }

  public LanguageStore provideLanguageStore() {
    return Preconditions.checkNotNull(
        module.provideLanguageStore(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageStore> create(
      AppModule module, Provider<LanguageRepositoryImpl> repositoryProvider) {
    return new ProvideLanguageStoreFactory(module, repositoryProvider);
  }

    /**
     * Static shortcut to the module method with a caller-supplied repository and no null check.
     */
    public static LanguageStore proxyProvideLanguageStore(
    AppModule instance, LanguageRepositoryImpl repository) {
    return instance.provideLanguageStore(repository);
  }
}
