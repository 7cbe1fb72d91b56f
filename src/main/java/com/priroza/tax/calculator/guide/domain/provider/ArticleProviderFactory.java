/*
 * Dagger factory that builds a new ArticleProviderImpl on each get call, taking a scheduler
 * provider and an ArticleApi from its two injected providers. The static create method is how the
 * component obtains the factory.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.guide.domain.web.ArticleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleProviderFactory implements Factory<ArticleProviderImpl> {
  private final Provider<SchedulerProvider> repositoryProvider;

  private final Provider<ArticleApi> apiProvider;

  public ArticleProviderFactory(
      Provider<SchedulerProvider> repositoryProvider, Provider<ArticleApi> apiProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure shows up as a NullPointerException inside get.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ArticleProviderImpl get() {
    return new ArticleProviderImpl(repositoryProvider.get(), apiProvider.get());
  }

  public static Factory<ArticleProviderImpl> create(
      Provider<SchedulerProvider> repositoryProvider, Provider<ArticleApi> apiProvider) {
    return new ArticleProviderFactory(repositoryProvider, apiProvider);
  }
}
