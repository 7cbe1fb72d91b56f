/*
 * Dagger factory that builds a new CategoryProviderImpl on each get call from the injected
 * scheduler provider. The assert runs only when assertions are enabled, so a null provider
 * otherwise fails inside get.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryProviderFactory implements Factory<CategoryProviderImpl> {
  private final Provider<SchedulerProvider> repositoryProvider;

  public CategoryProviderFactory(Provider<SchedulerProvider> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryProviderImpl get() {
    return new CategoryProviderImpl(repositoryProvider.get());
  }

  public static Factory<CategoryProviderImpl> create(Provider<SchedulerProvider> repositoryProvider) {
    return new CategoryProviderFactory(repositoryProvider);
  }
}
