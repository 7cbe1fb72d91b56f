package com.priroza.tax.calculator.merchant.presenter;

final class PrintTaxErrorAction implements rx.c.c {
    private static final PrintTaxErrorAction INSTANCE = new PrintTaxErrorAction();

    private PrintTaxErrorAction() {
    }

    public static rx.c.c getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
