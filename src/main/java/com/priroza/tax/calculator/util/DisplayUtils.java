/*
 * Converts dp to whole pixels using the display density.
 */
package com.priroza.tax.calculator.util;

import android.content.Context;

/** Converts density-independent sizes to pixels. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // At density 1.5, 10 dp gives round(15.0) = 15 px, and 3 dp gives round(4.5) = 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
