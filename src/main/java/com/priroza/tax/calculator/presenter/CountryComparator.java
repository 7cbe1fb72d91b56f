/*
 * Orders two countries by their localized titles with the presenter's locale collator, so
 * toSortedList sorts by the rules of the current language rather than by raw character codes.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import rx.functions.Func2;

final class CountryComparator implements Func2 {

    private final CountryListPresenter2 presenter;

    private CountryComparator(CountryListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Func2 create(final CountryListPresenter2 presenter) {
        return new CountryComparator(presenter);
    }

    @Override
    public Object call(final Object o1, final Object o2) {
        // The presenter's collator is read on every call, so setView must assign it before the
        // sort runs; the collator's negative, zero or positive int is returned boxed.
        return presenter.collator.compare(presenter.resources.getString(((PurchaseCountry) o1).getTitleId()),
                presenter.resources.getString(((PurchaseCountry) o2).getTitleId()));
    }
}
