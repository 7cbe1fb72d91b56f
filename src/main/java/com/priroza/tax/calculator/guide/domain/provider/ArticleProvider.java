/*
 * Declares how articles for a location are fetched: an Rx stream of Result-wrapped article lists,
 * keyed by latitude and longitude.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.common.Result;
import com.priroza.tax.calculator.guide.domain.model.Article;

import java.util.List;

import rx.Observable;

public interface ArticleProvider {
    Observable<Result<List<Article>>> fetchArticles(double lat, double lng);
}
