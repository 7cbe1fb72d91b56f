/*
 * Provides UserApi2 from UserRepositoryImpl: get() runs provideUserApi(), which takes a repository
 * from its provider, lets AppModule return it typed as UserApi2, and throws NullPointerException
 * if the result is null.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.repository.UserRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserApiFactory implements Factory {
  private final AppModule module;

  /**
   * Queried on each get(); this class holds no repository itself.
   */
  private final Provider<UserRepositoryImpl> repositoryProvider;

  public ProvideUserApiFactory(
      AppModule module, Provider<UserRepositoryImpl> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserApi2 get() {
    return provideUserApi();
  }

  /**
   * A second call performs a second lookup and a second module call.
   */
  public UserApi2 provideUserApi() {
    return Preconditions.checkNotNull(
        module.provideUserApi(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<UserApi2> create(
      AppModule module, Provider<UserRepositoryImpl> repositoryProvider) {
    return new ProvideUserApiFactory(module, repositoryProvider);
  }

    /**
     * Uses the given repository, with no lookup or null check.
     */
    public static UserApi2 proxyProvideUserApi(
    AppModule instance, UserRepositoryImpl repository) {
    return instance.provideUserApi(repository);
  }
}
