/*
 * Builds a ShoppingGuidePresenter on each get call, taking the banner, category and article
 * providers from their held Provider instances at that moment. get delegates to newInstance, so
 * every call returns an unshared presenter. create is a static shorthand for the constructor.
 */
package com.priroza.tax.calculator.guide.presenter;

import com.priroza.tax.calculator.guide.domain.provider.ArticleProvider;
import com.priroza.tax.calculator.guide.domain.provider.BannerProvider;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingGuidePresenterFactory implements Factory<ShoppingGuidePresenter> {
  private final Provider<BannerProvider> bannerUseCaseProvider;

  private final Provider<CategoryProvider> categoryUseCaseProvider;

  private final Provider<ArticleProvider> articleUseCaseProvider;

  @Override
  public ShoppingGuidePresenter get() {
    return newInstance();
  }

  public ShoppingGuidePresenterFactory(
      Provider<BannerProvider> bannerUseCaseProvider,
      Provider<CategoryProvider> categoryUseCaseProvider,
      Provider<ArticleProvider> articleUseCaseProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null Provider surfaces
    // later as a NullPointerException inside newInstance.
    assert bannerUseCaseProvider != null;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    assert categoryUseCaseProvider != null;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    assert articleUseCaseProvider != null;
    this.articleUseCaseProvider = articleUseCaseProvider;
  }

  public ShoppingGuidePresenter newInstance() {
    // Arguments follow the presenter constructor's order of banner, category, article; swapping
    // two would not compile because their types differ.
    return new ShoppingGuidePresenter(bannerUseCaseProvider.get(), categoryUseCaseProvider.get(), articleUseCaseProvider.get());
  }

  public static Factory<ShoppingGuidePresenter> create(
      Provider<BannerProvider> bannerUseCaseProvider,
      Provider<CategoryProvider> categoryUseCaseProvider,
      Provider<ArticleProvider> articleUseCaseProvider) {
    return new ShoppingGuidePresenterFactory(bannerUseCaseProvider, categoryUseCaseProvider, articleUseCaseProvider);
  }
}
