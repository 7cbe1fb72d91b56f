/*
 * Stateless singleton error action that only prints the throwable's stack trace, with no view or
 * Crashlytics reporting.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class PrintErrorAction implements rx.functions.Action1 {
    private static final PrintErrorAction INSTANCE = new PrintErrorAction();

    private PrintErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
