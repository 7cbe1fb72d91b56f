package com.priroza.tax.calculator.util;

import java.util.Locale;

/** Writes an amount with two decimals, in a form Double.valueOf reads back. */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static String format(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
