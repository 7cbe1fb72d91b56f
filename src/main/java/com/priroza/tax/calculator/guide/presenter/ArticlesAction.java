/*
 * Success callback for the article stream: it receives the emitted list and hands it to the
 * presenter's view. The cast is unchecked, so a non-list emission fails only at runtime.
 */
package com.priroza.tax.calculator.guide.presenter;

import com.priroza.tax.calculator.guide.domain.model.Article;

import java.util.List;

import rx.functions.Action1;

final class ArticlesAction implements Action1 {

    private final ShoppingGuidePresenter presenter;

    private ArticlesAction(ShoppingGuidePresenter presenter) {

        this.presenter = presenter;
    }

    public static Action1 create(ShoppingGuidePresenter presenter) {
        return new ArticlesAction(presenter);
    }

    @Override
    public void call(Object _banners) {
        // view is read at call time, so attachView must already have set it.
        presenter.view.showArticles((List<Article>) _banners);
    }
}
