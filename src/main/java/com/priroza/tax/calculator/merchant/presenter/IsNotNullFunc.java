/*
 * Stateless singleton filter predicate that casts the item to String and passes only non-null
 * values, which keeps null away from the amount parser.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class IsNotNullFunc implements rx.functions.Func1 {
    private static final IsNotNullFunc INSTANCE = new IsNotNullFunc();

    private IsNotNullFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return Boolean.valueOf(((String) obj) != null);
    }
}
