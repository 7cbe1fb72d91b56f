/*
 * Singleton map step that parses the entered text with Double.valueOf. For example, "12.50"
 * becomes 12.5, while unparsable text raises NumberFormatException to the subscriber's error
 * handler.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class ParseAmountFunc2 implements rx.functions.Func1 {
    private static final ParseAmountFunc2 INSTANCE = new ParseAmountFunc2();

    private ParseAmountFunc2() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return Double.valueOf((String) obj);
    }
}
