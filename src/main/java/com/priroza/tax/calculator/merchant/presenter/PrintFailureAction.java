package com.priroza.tax.calculator.merchant.presenter;

final class PrintFailureAction implements rx.c.c {
    private static final PrintFailureAction INSTANCE = new PrintFailureAction();

    private PrintFailureAction() {
    }

    public static rx.c.c getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
