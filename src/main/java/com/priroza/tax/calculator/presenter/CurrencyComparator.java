/*
 * Orders two currencies by their localized titles with the presenter's locale collator, so
 * toSortedList sorts by the rules of the current language.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.Currency;

import rx.functions.Func2;

final class CurrencyComparator implements Func2 {

    private final CurrencyListPresenter2 presenter;

    private CurrencyComparator(CurrencyListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Func2 create(final CurrencyListPresenter2 presenter) {
        return new CurrencyComparator(presenter);
    }

    @Override
    public Object call(final Object o1, final Object o2) {
        // The presenter's collator is read on every call, so setView must assign it before the
        // sort runs; the collator's sign result is returned boxed.
        return presenter.collator.compare(presenter.resources.getString(((Currency) o1).getTitleId()),
                presenter.resources.getString(((Currency) o2).getTitleId()));
    }
}
