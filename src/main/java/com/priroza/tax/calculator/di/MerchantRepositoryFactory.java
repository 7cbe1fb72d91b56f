/*
 * Supplies a PdfGenerator by passing the PdfGeneratorImpl from its provider to
 * AppModule.providePdfGenerator on every get() call. create() only stores the module and provider.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.merchant.domain.PdfGenerator;
import com.priroza.tax.calculator.merchant.domain.PdfGeneratorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantRepositoryFactory implements Factory<PdfGenerator> {
  private final AppModule module;
  private final Provider<PdfGeneratorImpl> provider;

  public MerchantRepositoryFactory(AppModule module, Provider<PdfGeneratorImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PdfGenerator get() {
    // checkNotNull rejects a null PdfGenerator from the module with NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNull(module.providePdfGenerator(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PdfGenerator> create(AppModule module, Provider<PdfGeneratorImpl> provider) {
    return new MerchantRepositoryFactory(module, provider);
  }

  public static PdfGenerator proxyProvideRepository(AppModule instance, PdfGeneratorImpl repository) {
    return instance.providePdfGenerator(repository);
  }
}
