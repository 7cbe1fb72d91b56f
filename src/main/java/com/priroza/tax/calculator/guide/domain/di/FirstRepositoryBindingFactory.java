/*
 * Presents ArticleProviderImpl as ArticleProvider: each get call takes the implementation from the
 * provider, runs it through RepositoryModule.provideFirstRepository, which hands it back
 * unchanged, and throws NullPointerException if the result is null. No instance is held here, so
 * sharing one provider object depends on the scope around this factory.
 */
package com.priroza.tax.calculator.guide.domain.di;

import com.priroza.tax.calculator.guide.domain.provider.ArticleProvider;
import com.priroza.tax.calculator.guide.domain.provider.ArticleProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FirstRepositoryBindingFactory implements Factory<ArticleProvider> {
  private final RepositoryModule module;

  private final Provider<ArticleProviderImpl> provider;

  public FirstRepositoryBindingFactory(
      RepositoryModule module, Provider<ArticleProviderImpl> provider) {
    // Assertions are usually off at run time, so a null module or provider is normally caught only
    // at the first get.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ArticleProvider get() {
    return Preconditions.checkNotNull(
        module.provideFirstRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleProvider> create(
      RepositoryModule module, Provider<ArticleProviderImpl> provider) {
    return new FirstRepositoryBindingFactory(module, provider);
  }
}
