/*
 * Success handler for submitPurchase. It ends the loading state, uses the stored refund to decide
 * whether to keep or clear the shared purchase state, and hands the receipt file plus that
 * decision to the view.
 */
package com.priroza.tax.calculator.merchant.presenter;

import java.io.File;

final class ShowReceiptAction implements rx.functions.Action1 {
    private final PurchasePresenter presenter;

    private ShowReceiptAction(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PurchasePresenter purchasePresenter) {
        return new ShowReceiptAction(purchasePresenter);
    }

    @Override
    public void call(Object obj) {
        File file = (File) obj;
        this.presenter.view.setLoading(false);
        // The purchase state is kept when the refund reaches the configured limit.
        boolean hasHighRefund = this.presenter.taxCalculator.getRefundAmount() >= this.presenter.appSettings.getHighRefundLimit();
        // With a limit of 100, a refund of 100 keeps the state and a refund of 99.99 clears it.
        // clear() runs before showReceipt, so the view sees the state already cleared.
        if (!hasHighRefund) {
            this.presenter.taxCalculator.clear();
        }
        this.presenter.view.showReceipt(file, hasHighRefund);
    }
}
