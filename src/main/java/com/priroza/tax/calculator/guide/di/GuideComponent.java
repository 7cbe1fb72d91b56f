/*
 * Lists what the guide feature's dependency graph exposes to consumers: a Moshi JSON instance plus
 * the banner, category and article providers.
 */
package com.priroza.tax.calculator.guide.di;

import com.squareup.moshi.Moshi;
import com.priroza.tax.calculator.guide.domain.provider.ArticleProvider;
import com.priroza.tax.calculator.guide.domain.provider.BannerProvider;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProvider;

public interface GuideComponent {

    Moshi getMoshi();

    BannerProvider getBannerUseCase();

    CategoryProvider getCategoryUseCase();

    ArticleProvider getArticleUseCase();
}
