/*
 * RxJava Action1 bound to one MerchantPresenter. It casts each emitted item to MerchantAccount and
 * hands it, together with that presenter, to the static MerchantPresenter.onAccountLoaded.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;

final class ShowAccountAction implements rx.functions.Action1 {
    private final MerchantPresenter presenter;

    private ShowAccountAction(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MerchantPresenter merchantPresenter) {
        return new ShowAccountAction(merchantPresenter);
    }

    @Override
    public void call(Object obj) {
        MerchantPresenter.onAccountLoaded(this.presenter, (MerchantAccount) obj);
    }
}
