/*
 * Dagger factory that builds a new BannerProviderImpl on each get call, taking a scheduler
 * provider and a BannerApi from its two injected providers. The static create method is how the
 * component obtains the factory.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.guide.domain.web.BannerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerProviderFactory implements Factory<BannerProviderImpl> {
  private final Provider<SchedulerProvider> repositoryProvider;

  private final Provider<BannerApi> apiProvider;

  public BannerProviderFactory(
      Provider<SchedulerProvider> repositoryProvider, Provider<BannerApi> apiProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure shows up as a NullPointerException inside get.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public BannerProviderImpl get() {
    return new BannerProviderImpl(repositoryProvider.get(), apiProvider.get());
  }

  public static Factory<BannerProviderImpl> create(
      Provider<SchedulerProvider> repositoryProvider, Provider<BannerApi> apiProvider) {
    return new BannerProviderFactory(repositoryProvider, apiProvider);
  }
}
