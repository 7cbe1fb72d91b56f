/*
 * Error handler for PurchasePresenter's account subscription. It prints the stack trace and passes
 * the throwable to the view, leaving purchaseCountry unchanged.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class ShowPurchaseErrorAction implements rx.functions.Action1 {
    private final PurchasePresenter presenter;

    private ShowPurchaseErrorAction(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PurchasePresenter purchasePresenter) {
        return new ShowPurchaseErrorAction(purchasePresenter);
    }

    @Override
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        this.presenter.view.showError(th);
    }
}
