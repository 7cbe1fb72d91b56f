/*
 * Takes the sorted currency list, fills the adapter and copies it into the presenter's cache that
 * search reads, then replaces the stream item with the user's currency held in the store.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.Currency;

import java.util.List;

import rx.functions.Func1;

final class CurrencyListMapper implements Func1 {

    private final CurrencyListPresenter2 presenter;

    private CurrencyListMapper(CurrencyListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(final CurrencyListPresenter2 presenter) {
        return new CurrencyListMapper(presenter);
    }

    @Override
    public Object call(final Object o1) {
        List<Currency> currencies = (List<Currency>) o1;
        presenter.adapter.setItems(currencies);
        // Clearing before addAll makes a repeated setView replace the search cache instead of
        // appending duplicates to it.
        presenter.currencies.clear();
        presenter.currencies.addAll(currencies);

        return presenter.currencyRepository.getMyCurrency();
    }
}
