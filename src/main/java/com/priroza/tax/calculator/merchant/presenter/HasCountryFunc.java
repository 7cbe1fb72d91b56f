/*
 * Filter predicate for calculateTaxRefund. It ignores the emitted amount and lets it through only
 * while the presenter's purchaseCountry is set, so no refund is computed without a country.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class HasCountryFunc implements rx.functions.Func1 {
    private final PurchasePresenter presenter;

    private HasCountryFunc(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(PurchasePresenter purchasePresenter) {
        return new HasCountryFunc(purchasePresenter);
    }

    @Override
    public Object call(Object obj) {
        return Boolean.valueOf(this.presenter.purchaseCountry != null);
    }
}
