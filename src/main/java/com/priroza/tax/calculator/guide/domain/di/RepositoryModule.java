/*
 * Binds each provider interface to its implementation class. Every method returns its injected
 * argument unchanged, so the implementations are obtained by injection. The Singleton scope makes
 * each interface resolve to one shared instance within the component that installs this module.
 */
package com.priroza.tax.calculator.guide.domain.di;

import com.priroza.tax.calculator.guide.domain.provider.ArticleProvider;
import com.priroza.tax.calculator.guide.domain.provider.ArticleProviderImpl;
import com.priroza.tax.calculator.guide.domain.provider.BannerProvider;
import com.priroza.tax.calculator.guide.domain.provider.BannerProviderImpl;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProvider;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProviderImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@SuppressWarnings("unused")
@Module
public class RepositoryModule {

  @Provides
  @Singleton
  public ArticleProvider provideFirstRepository (ArticleProviderImpl repository) {
    return repository;
  }

  @Provides
  @Singleton
  public BannerProvider provideSecondRepository(BannerProviderImpl repository) {
    return repository;
  }

  @Provides
  @Singleton
  public CategoryProvider provideThirdRepository(CategoryProviderImpl repository) {
    return repository;
  }

}
