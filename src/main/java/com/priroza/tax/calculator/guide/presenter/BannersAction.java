/*
 * Success callback for the banner stream: it casts the emitted value to a banner list and passes
 * it to the presenter's view. The cast is unchecked, so a wrong type fails at runtime.
 */
package com.priroza.tax.calculator.guide.presenter;

import com.priroza.tax.calculator.guide.domain.model.Banner;

import java.util.List;

import rx.functions.Action1;

final class BannersAction implements Action1 {

    private final ShoppingGuidePresenter presenter;

    private BannersAction(ShoppingGuidePresenter presenter) {

        this.presenter = presenter;
    }

    public static Action1 create(ShoppingGuidePresenter presenter) {
        return new BannersAction(presenter);
    }

    @Override
    public void call(Object _banners) {
        // view is read when the stream emits, so attachView must already have run.
        presenter.view.showBanners((List<Banner>) _banners);
    }
}
