/*
 * Singleton error action for LoginPresenter's saved-email subscription. It only prints the stack
 * trace, so the view is not told about a failure.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class PrintStackTraceAction2 implements rx.functions.Action1 {
    private static final PrintStackTraceAction2 INSTANCE = new PrintStackTraceAction2();

    private PrintStackTraceAction2() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
