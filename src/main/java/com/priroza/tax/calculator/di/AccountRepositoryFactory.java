/*
 * Supplies a UserPreferences object to the injection graph by passing the SharedPreferenceStore
 * taken from its provider into AppModule.provideUserPreferences. Each get() asks the provider and
 * the module again, while the static proxy calls the module directly with a caller-supplied store
 * and skips the null check.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.SharedPreferenceStore;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<UserPreferences> {
  private final AppModule module;
  private final Provider<SharedPreferenceStore> provider;

  public AccountRepositoryFactory(AppModule module, Provider<SharedPreferenceStore> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserPreferences get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so callers never receive a null UserPreferences.
    return Preconditions.checkNotNull(module.provideUserPreferences(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPreferences> create(AppModule module, Provider<SharedPreferenceStore> provider) {
    return new AccountRepositoryFactory(module, provider);
  }

  public static UserPreferences proxyProvideAccountRepository(AppModule instance, SharedPreferenceStore repository) {
    return instance.provideUserPreferences(repository);
  }
}
