/*
 * Turns a LocaleDefaultsRepositoryImpl into the CalculatorStore the graph hands out: each get()
 * draws one repository from the provider, passes it through AppModule.provideCalculatorStore, and
 * rejects a null result with a NullPointerException.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.LocaleDefaultsRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCalculatorStoreFactory implements Factory {
  private final AppModule module;

  /**
   * Resolving the repository through a Provider defers building it until get() runs rather than at
   * construction.
   */
  private final Provider<LocaleDefaultsRepositoryImpl> repositoryProvider;

  public ProvideCalculatorStoreFactory(
      AppModule module, Provider<LocaleDefaultsRepositoryImpl> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalculatorStore get() {
    return provideCalculatorStore();
  }

  /**
   * Holds no state between calls, so two calls make two module calls; caching, if any, lies
   * outside this class.
   */
  public CalculatorStore provideCalculatorStore() {
    return Preconditions.checkNotNull(
        module.provideCalculatorStore(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalculatorStore> create(
      AppModule module, Provider<LocaleDefaultsRepositoryImpl> repositoryProvider) {
    return new ProvideCalculatorStoreFactory(module, repositoryProvider);
  }

    public static CalculatorStore proxyProvideCalculatorStore(
    AppModule instance, LocaleDefaultsRepositoryImpl repository) {
    return instance.provideCalculatorStore(repository);
  }
}
