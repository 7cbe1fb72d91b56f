/*
 * Error handler for loadUser. It writes the stored message, which is the JSON text that failed to
 * parse, as a Crashlytics log line, then reports the throwable to Crashlytics, the console and the
 * view.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.crashlytics.android.Crashlytics;

final class LogPurchaseErrorAction implements rx.functions.Action1 {
    private final PurchasePresenter presenter;
    private final String message;

    private LogPurchaseErrorAction(PurchasePresenter presenter, String str) {
        this.presenter = presenter;
        // The message is captured at creation, so each loadUser call gets its own handler that
        // carries that call's input.
        this.message = str;
    }

    public static rx.functions.Action1 create(PurchasePresenter purchasePresenter, String str) {
        return new LogPurchaseErrorAction(purchasePresenter, str);
    }

    @Override
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
        Crashlytics.log(this.message);
        Crashlytics.logException(th);
        th.printStackTrace();
        this.presenter.view.showError(th);
    }
}
