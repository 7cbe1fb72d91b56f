/*
 * Provides FavoriteCurrencyStore, implemented by SelectedCurrencyRepositoryImpl: get() delegates
 * to provideFavoriteCurrencyStore(), which obtains the repository from its provider, passes it to
 * AppModule, and checks the returned store for null, throwing NullPointerException with the quoted
 * message if it is missing.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.SelectedCurrencyRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.FavoriteCurrencyStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFavoriteCurrencyStoreFactory implements Factory {
  private final AppModule module;

  /**
   * The store and the selected-currency repository are one object; this field only says where that
   * object comes from.
   */
  private final Provider<SelectedCurrencyRepositoryImpl> repositoryProvider;

  public ProvideFavoriteCurrencyStoreFactory(
      AppModule module, Provider<SelectedCurrencyRepositoryImpl> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoriteCurrencyStore get() {
    return provideFavoriteCurrencyStore();
  }

  public FavoriteCurrencyStore provideFavoriteCurrencyStore() {
    return Preconditions.checkNotNull(
        module.provideFavoriteCurrencyStore(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteCurrencyStore> create(
      AppModule module, Provider<SelectedCurrencyRepositoryImpl> repositoryProvider) {
    return new ProvideFavoriteCurrencyStoreFactory(module, repositoryProvider);
  }

    /**
     * Uses the given repository directly; nothing is looked up or checked.
     */
    public static FavoriteCurrencyStore proxyProvideFavoriteCurrencyStore(
    AppModule instance, SelectedCurrencyRepositoryImpl repository) {
    return instance.provideFavoriteCurrencyStore(repository);
  }
}
