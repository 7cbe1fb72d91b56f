/*
 * Success callback for the category stream: it casts the emitted value to a category list and
 * forwards it to the presenter's view. A non-list emission fails at runtime.
 */
package com.priroza.tax.calculator.guide.presenter;

import com.priroza.tax.calculator.guide.domain.model.Category;

import java.util.List;

import rx.functions.Action1;

final class CategoriesAction implements Action1 {

    private final ShoppingGuidePresenter presenter;

    private CategoriesAction(ShoppingGuidePresenter presenter) {

        this.presenter = presenter;
    }

    public static Action1 create(ShoppingGuidePresenter presenter) {
        return new CategoriesAction(presenter);
    }

    @Override
    public void call(Object _categories) {
        // Relies on view having been set by attachView before the category stream emits.
        presenter.view.showCategories((List<Category>) _categories);
    }
}
