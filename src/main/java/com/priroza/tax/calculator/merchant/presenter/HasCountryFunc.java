package com.priroza.tax.calculator.merchant.presenter;

final class HasCountryFunc implements rx.c.p {
    private final PurchasePresenter presenter;

    private HasCountryFunc(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.c.p create(PurchasePresenter purchasePresenter) {
        return new HasCountryFunc(purchasePresenter);
    }

    @Override
    public Object a(Object obj) {
        return Boolean.valueOf(this.presenter.purchaseCountry != null);
    }
}
