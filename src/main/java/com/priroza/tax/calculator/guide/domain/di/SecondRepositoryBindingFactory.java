/*
 * Presents BannerProviderImpl as BannerProvider: each get call takes the implementation from the
 * provider, passes it through RepositoryModule.provideSecondRepository, which returns it
 * unchanged, and throws NullPointerException on a null result. No instance is kept here, so
 * whether callers share one object depends on the scope around this factory.
 */
package com.priroza.tax.calculator.guide.domain.di;

import com.priroza.tax.calculator.guide.domain.provider.BannerProvider;
import com.priroza.tax.calculator.guide.domain.provider.BannerProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SecondRepositoryBindingFactory implements Factory<BannerProvider> {
  private final RepositoryModule module;

  private final Provider<BannerProviderImpl> provider;

  public SecondRepositoryBindingFactory(
      RepositoryModule module, Provider<BannerProviderImpl> provider) {
    // With assertions disabled these checks do nothing, and a null argument first fails when get
    // runs.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BannerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSecondRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerProvider> create(
      RepositoryModule module, Provider<BannerProviderImpl> provider) {
    return new SecondRepositoryBindingFactory(module, provider);
  }
}
