/*
 * Takes the sorted country list, pushes it into the adapter and copies it into the presenter's
 * cache that search reads, then replaces the stream item with the country held in the store.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import java.util.List;

import rx.functions.Func1;

final class CountryListMapper implements Func1 {

    private final CountryListPresenter2 presenter;

    private CountryListMapper(CountryListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(final CountryListPresenter2 presenter) {
        return new CountryListMapper(presenter);
    }

    @Override
    public Object call(final Object o1) {
        List<PurchaseCountry> countries = (List<PurchaseCountry>) o1;
        presenter.adapter.setItems(countries);
        // Clearing before addAll makes a repeated setView replace the search cache instead of
        // appending duplicates to it.
        presenter.countries.clear();
        presenter.countries.addAll(countries);
        return presenter.countryRepository.getCountry();
    }
}
