/*
 * Singleton error action for LoginPresenter's saved-password subscription. It prints the
 * throwable's stack trace and does not notify the view.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class PrintSubscriptionErrorAction implements rx.functions.Action1 {
    private static final PrintSubscriptionErrorAction INSTANCE = new PrintSubscriptionErrorAction();

    private PrintSubscriptionErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
