/*
 * Stateless singleton RxJava Action1 that casts each emitted item to Void and forwards it to the
 * static MerchantPresenter.onLoggedOut.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class CompleteLoadingAction implements rx.functions.Action1 {
    private static final CompleteLoadingAction INSTANCE = new CompleteLoadingAction();

    private CompleteLoadingAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        MerchantPresenter.onLoggedOut((Void) obj);
    }
}
