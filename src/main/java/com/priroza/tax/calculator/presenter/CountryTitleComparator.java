/*
 * Orders PurchaseCountry objects by their localized title, resolved through the parent presenter's
 * resources and compared with its collator.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

final class CountryTitleComparator implements rx.functions.Func2 {

    private final RefundListPresenter presenter;

    private CountryTitleComparator(RefundListPresenter parent) {
        this.presenter = parent;
    }

    public static rx.functions.Func2 create(RefundListPresenter parent) {
        return new CountryTitleComparator(parent);
    }

    @Override
    public Object call(Object first, Object second) {
        // The collator is read on each call, so loadCountries must set it before sorting;
        // arguments that are not PurchaseCountry throw ClassCastException.
        return presenter.collator.compare(
                presenter.resources.getString(((PurchaseCountry) first).getTitleId()),
                presenter.resources.getString(((PurchaseCountry) second).getTitleId()));
    }
}
