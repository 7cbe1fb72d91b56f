/*
 * Shared stateless error action that casts the item to Throwable and prints its stack trace.
 * Nothing else is reported.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class PrintFailureAction implements rx.functions.Action1 {
    private static final PrintFailureAction INSTANCE = new PrintFailureAction();

    private PrintFailureAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
