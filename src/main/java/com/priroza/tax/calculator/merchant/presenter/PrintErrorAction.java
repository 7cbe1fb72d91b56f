package com.priroza.tax.calculator.merchant.presenter;

final class PrintErrorAction implements rx.c.c {
    private static final PrintErrorAction INSTANCE = new PrintErrorAction();

    private PrintErrorAction() {
    }

    public static rx.c.c getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
