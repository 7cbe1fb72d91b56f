/*
 * Marks the stored country as selected in the presenter's adapter and replaces the stream item
 * with that adapter, so the subscriber receives an adapter ready for display.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import rx.functions.Func1;

final class CountrySelectionMapper implements Func1 {

    private final CountryListPresenter2 presenter;

    private CountrySelectionMapper(CountryListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(final CountryListPresenter2 presenter) {
        return new CountrySelectionMapper(presenter);
    }

    @Override
    public Object call(final Object o1) {
        // No subscribeOn is applied, so this runs on the thread that called setView, before
        // observeOn switches threads.
        presenter.adapter.setSelectedItem((PurchaseCountry) o1);
        return presenter.adapter;
    }
}
