package com.priroza.tax.calculator.merchant.presenter;

final class IsNotNullFunc implements rx.c.p {
    private static final IsNotNullFunc INSTANCE = new IsNotNullFunc();

    private IsNotNullFunc() {
    }

    public static rx.c.p getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return Boolean.valueOf(((String) obj) != null);
    }
}
