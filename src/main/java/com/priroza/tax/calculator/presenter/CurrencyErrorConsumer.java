/*
 * Error callback of the currency list subscription: any failure from loading, sorting or selecting
 * currencies is passed to the view's showError.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.ui.contract.ListDataView;

import rx.functions.Action1;

final class CurrencyErrorConsumer implements Action1 {

    private final ListDataView view;

    private CurrencyErrorConsumer(ListDataView view) {
        this.view = view;
    }

    public static Action1 create(final ListDataView view) {
        return new CurrencyErrorConsumer(view);
    }

    @Override
    public void call(final Object o1) {
        view.showError((Throwable) o1);
    }
}
