package com.priroza.tax.calculator.merchant.presenter;

final class ParseAmountFunc2 implements rx.c.p {
    private static final ParseAmountFunc2 INSTANCE = new ParseAmountFunc2();

    private ParseAmountFunc2() {
    }

    public static rx.c.p getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return Double.valueOf((String) obj);
    }
}
