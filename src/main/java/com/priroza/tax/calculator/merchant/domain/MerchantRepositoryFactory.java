/*
 * Builds MerchantRepositoryImpl instances for Dagger. It holds one Provider for each constructor
 * dependency. On every get() it asks each provider for a value and passes the four values to the
 * constructor. Nothing is cached here, so each call constructs a new repository object.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.domain.repository.contract.PurchaseCountrySource;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantRepositoryFactory implements Factory<MerchantRepositoryImpl> {
  private final Provider<RetrofitFactory> retrofitProvider;

  private final Provider<MerchantStorage> storageProvider;

  private final Provider<PurchaseCountrySource> countryRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MerchantRepositoryFactory(
      Provider<RetrofitFactory> retrofitProvider,
      Provider<MerchantStorage> storageProvider,
      Provider<PurchaseCountrySource> countryRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert countryRepositoryProvider != null;
    this.countryRepositoryProvider = countryRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MerchantRepositoryImpl get() {
    return createRepository();
  }

  /**
   * The argument order must match the MerchantRepositoryImpl constructor: Retrofit factory,
   * storage, country source, scheduler provider.
   */
  public MerchantRepositoryImpl createRepository() {
    return new MerchantRepositoryImpl(
        retrofitProvider.get(),
        storageProvider.get(),
        countryRepositoryProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static wiring entry point that just wraps the four providers in a new factory.
   */
  public static Factory<MerchantRepositoryImpl> create(
      Provider<RetrofitFactory> retrofitProvider,
      Provider<MerchantStorage> storageProvider,
      Provider<PurchaseCountrySource> countryRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MerchantRepositoryFactory(
        retrofitProvider, storageProvider, countryRepositoryProvider, schedulerProvider);
  }
}
