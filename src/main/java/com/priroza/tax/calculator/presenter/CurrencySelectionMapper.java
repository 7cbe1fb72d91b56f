/*
 * Marks the user's stored currency as selected in the presenter's adapter and replaces the stream
 * item with that adapter, so the subscriber receives it ready for display.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.Currency;

import rx.functions.Func1;

final class CurrencySelectionMapper implements Func1 {

    private final CurrencyListPresenter2 presenter;

    private CurrencySelectionMapper(CurrencyListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(final CurrencyListPresenter2 presenter) {
        return new CurrencySelectionMapper(presenter);
    }

    @Override
    public Object call(final Object o1) {
        // No subscribeOn is applied, so this runs on the thread that called setView, before
        // observeOn switches threads.
        presenter.adapter.setSelectedItem((Currency) o1);
        return presenter.adapter;
    }
}
