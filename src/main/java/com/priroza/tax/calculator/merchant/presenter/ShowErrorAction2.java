/*
 * Error action bound to one MerchantPresenter. It casts the item to Throwable and forwards it,
 * together with that presenter, to the static MerchantPresenter.onAccountError.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class ShowErrorAction2 implements rx.functions.Action1 {
    private final MerchantPresenter presenter;

    private ShowErrorAction2(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MerchantPresenter merchantPresenter) {
        return new ShowErrorAction2(merchantPresenter);
    }

    @Override
    public void call(Object obj) {
        MerchantPresenter.onAccountError(this.presenter, (Throwable) obj);
    }
}
