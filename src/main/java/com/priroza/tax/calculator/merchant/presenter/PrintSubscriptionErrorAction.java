package com.priroza.tax.calculator.merchant.presenter;

final class PrintSubscriptionErrorAction implements rx.c.c {
    private static final PrintSubscriptionErrorAction INSTANCE = new PrintSubscriptionErrorAction();

    private PrintSubscriptionErrorAction() {
    }

    public static rx.c.c getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
