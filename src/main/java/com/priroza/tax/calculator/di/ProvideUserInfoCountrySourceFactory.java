/*
 * Supplies UserInfoCountrySource backed by UserInfoCountryRepository: each get() reaches
 * provideUserInfoCountrySource(), which fetches a repository from the provider, passes it to
 * AppModule.provideUserInfoCountrySource, and rejects a null return with NullPointerException
 * carrying the quoted message.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.UserInfoCountryRepository;
import com.priroza.tax.calculator.domain.repository.contract.UserInfoCountrySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserInfoCountrySourceFactory implements Factory {
  private final AppModule module;

  /**
   * Separate from the purchase-country binding; this one resolves to UserInfoCountryRepository.
   */
  private final Provider<UserInfoCountryRepository> repositoryProvider;

  public ProvideUserInfoCountrySourceFactory(
      AppModule module, Provider<UserInfoCountryRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoCountrySource get() {
    return provideUserInfoCountrySource();
  }

  /**
   * Each call repeats the lookup and module call; reuse, if any, depends on the provider passed
   * in.
   */
  public UserInfoCountrySource provideUserInfoCountrySource() {
    return Preconditions.checkNotNull(
        module.provideUserInfoCountrySource(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoCountrySource> create(
      AppModule module, Provider<UserInfoCountryRepository> repositoryProvider) {
    return new ProvideUserInfoCountrySourceFactory(module, repositoryProvider);
  }

    /**
     * The caller supplies the repository; there is no null check.
     */
    public static UserInfoCountrySource proxyProvideUserInfoCountrySource(
    AppModule instance, UserInfoCountryRepository repository) {
        return instance.provideUserInfoCountrySource(repository);
    }
}
