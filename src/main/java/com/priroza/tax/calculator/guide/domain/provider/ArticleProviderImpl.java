/*
 * Wraps the ArticleApi location request as a stream of Result values: loading first, then the
 * mapped response or, on failure, an error result, delivered on the main-thread scheduler.
 */
package com.priroza.tax.calculator.guide.domain.provider;

import com.priroza.tax.calculator.domain.common.Result;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.guide.domain.model.Article;
import com.priroza.tax.calculator.guide.domain.web.ArticleApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ArticleProviderImpl implements ArticleProvider {

    private SchedulerProvider repository;
    private ArticleApi api;

    @Inject
    public ArticleProviderImpl(SchedulerProvider repository, ArticleApi api) {
        this.repository = repository;
        this.api = api;
    }

    @Override
    public Observable<Result<List<Article>>> fetchArticles(double lat, double lng) {

        // onErrorReturn follows map so mapping failures also become results; startWith follows
        // observeOn, so loading is emitted on the subscribing thread.
        return api.getArticles(lat, lng)
                .map(ArticlesSuccessFunc.getInstance())
                .onErrorReturn(ArticlesErrorFunc.getInstance())
                .observeOn(repository.mainThread())
                .startWith(Result.loading());
    }

}
