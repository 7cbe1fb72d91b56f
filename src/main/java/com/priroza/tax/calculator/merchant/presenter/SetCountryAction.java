/*
 * RxJava Action1 bound to one MerchantPresenter. It casts each emitted item to PurchaseCountry and
 * passes it, together with that presenter, to the static
 * MerchantPresenter.onPurchaseCountryLoaded.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

final class SetCountryAction implements rx.functions.Action1 {
    private final MerchantPresenter presenter;

    private SetCountryAction(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MerchantPresenter merchantPresenter) {
        return new SetCountryAction(merchantPresenter);
    }

    @Override
    public void call(Object obj) {
        MerchantPresenter.onPurchaseCountryLoaded(this.presenter, (PurchaseCountry) obj);
    }
}
