package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

final class CountryTitleComparator implements rx.c.q {

    private final RefundListPresenter presenter;

    private CountryTitleComparator(RefundListPresenter parent) {
        this.presenter = parent;
    }

    public static rx.c.q create(RefundListPresenter parent) {
        return new CountryTitleComparator(parent);
    }

    @Override
    public Object a(Object first, Object second) {
        return presenter.collator.compare(
                presenter.resources.getString(((PurchaseCountry) first).getTitleId()),
                presenter.resources.getString(((PurchaseCountry) second).getTitleId()));
    }
}
