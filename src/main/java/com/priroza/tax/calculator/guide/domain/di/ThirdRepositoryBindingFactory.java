/*
 * Presents CategoryProviderImpl as CategoryProvider: each get call obtains the implementation from
 * the provider, passes it through RepositoryModule.provideThirdRepository, which returns it as is,
 * and throws NullPointerException on a null result. Nothing is cached here, so instance sharing is
 * decided by the scope around this factory.
 */
package com.priroza.tax.calculator.guide.domain.di;

import com.priroza.tax.calculator.guide.domain.provider.CategoryProvider;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ThirdRepositoryBindingFactory implements Factory<CategoryProvider> {
  private final RepositoryModule module;

  private final Provider<CategoryProviderImpl> provider;

  public ThirdRepositoryBindingFactory(
      RepositoryModule module, Provider<CategoryProviderImpl> provider) {
    // These asserts only act when assertions are enabled; otherwise a null module or provider
    // breaks at the first get.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CategoryProvider get() {
    return Preconditions.checkNotNull(
        module.provideThirdRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryProvider> create(
      RepositoryModule module, Provider<CategoryProviderImpl> provider) {
    return new ThirdRepositoryBindingFactory(module, provider);
  }
}
