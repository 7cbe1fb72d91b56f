/*
 * Supplies MerchantRepository: get() calls provideMerchantService(), which takes a
 * MerchantRepositoryImpl from the provider, passes it to AppModule.provideMerchantRepository, and
 * throws NullPointerException on a null result.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMerchantServiceFactory implements Factory {
  private final AppModule module;

  /**
   * Implementation type from the merchant domain package; it is resolved only when get() runs.
   */
  private final Provider<MerchantRepositoryImpl> repositoryProvider;

  public ProvideMerchantServiceFactory(
      AppModule module, Provider<MerchantRepositoryImpl> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantRepository get() {
    return provideMerchantService();
  }

  /**
   * Every call reaches the module again; this class keeps no instance.
   */
  public MerchantRepository provideMerchantService() {
    return Preconditions.checkNotNull(
        module.provideMerchantRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MerchantRepository> create(
      AppModule module, Provider<MerchantRepositoryImpl> repositoryProvider) {
    return new ProvideMerchantServiceFactory(module, repositoryProvider);
  }

    /**
     * Bypasses the provider and the null check.
     */
    public static MerchantRepository proxyProvideMerchantService(
    AppModule instance, MerchantRepositoryImpl repository) {
        return instance.provideMerchantRepository(repository);
    }
}
