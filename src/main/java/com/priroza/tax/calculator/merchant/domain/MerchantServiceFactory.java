/*
 * Dependency-injection factory that builds a new PdfGeneratorImpl on every get call. It holds four
 * providers and resolves each one at that moment, so each generator receives whatever instances
 * the providers return then, not values captured when the factory was created.
 */
package com.priroza.tax.calculator.merchant.domain;

import android.content.Context;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;

import javax.inject.Provider;

public final class MerchantServiceFactory implements dagger.internal.Factory<PdfGeneratorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitFactory> repositoryProvider;

  private final Provider<MerchantStorage> dataProvider;

  private final Provider<SchedulerProvider> preferenceProvider;

  public MerchantServiceFactory(
      Provider<Context> contextProvider,
      Provider<RetrofitFactory> repositoryProvider,
      Provider<MerchantStorage> dataProvider,
      Provider<SchedulerProvider> preferenceProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with NullPointerException on the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PdfGeneratorImpl get() {
    // Providers are resolved in this fixed order and passed positionally; the field named
    // preferenceProvider supplies the SchedulerProvider argument.
    return new PdfGeneratorImpl(contextProvider.get(), repositoryProvider.get(), dataProvider.get(), preferenceProvider.get());
  }

  public static dagger.internal.Factory<PdfGeneratorImpl> create(
      Provider<Context> contextProvider,
      Provider<RetrofitFactory> repositoryProvider,
      Provider<MerchantStorage> dataProvider,
      Provider<SchedulerProvider> preferenceProvider) {
    return new MerchantServiceFactory(contextProvider, repositoryProvider, dataProvider, preferenceProvider);
  }
}
