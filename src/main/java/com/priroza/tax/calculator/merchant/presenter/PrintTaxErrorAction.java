/*
 * Singleton error action for calculateTaxRefund. A NumberFormatException from bad input only
 * reaches the console here, and the view's refund display is not updated.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class PrintTaxErrorAction implements rx.functions.Action1 {
    private static final PrintTaxErrorAction INSTANCE = new PrintTaxErrorAction();

    private PrintTaxErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
