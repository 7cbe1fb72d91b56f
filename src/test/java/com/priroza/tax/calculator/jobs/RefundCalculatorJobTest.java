/*
 * Drives the refund calculator on the main screen. Germany is chosen through the flag's searchable
 * country dialog, and typing 100 shows the refund and related figures. An expression is evaluated,
 * and a third decimal is refused with a toast.
 */
package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.view.View;

import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RefundCalculatorJobTest extends AppRunner {

    @Test
    public void refundOfAPurchaseInGermany() {
        MainActivity main = startApp();
        View screen = main.findViewById(R.id.fragment_container);
        screen.findViewById(R.id.iv_flag).performClick();
        idle();
        View countries = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((SearchView) countries.findViewById(R.id.searchview)).setQuery("Germ", false);
        idle();
        click(countries, "Germany");

        type(screen, "100");
        String shown = texts(screen);
        // The screen holds 10.00 as the refund for 100, the rate 1.1000 and 110.00 as 100 at that
        // rate; 90.00 and 99.00 are also shown.
        assertTrue(shown, shown.contains("|10.00|"));
        assertTrue(shown, shown.contains("|90.00|"));
        assertTrue(shown, shown.contains("|99.00|"));
        assertTrue(shown, shown.contains("|110.00|"));
        assertTrue(shown, shown.contains("|1.1000|"));

    }

    @Test
    public void expressionsAreEvaluatedAndThreeDecimalsRefused() {
        MainActivity main = startApp();
        View screen = main.findViewById(R.id.fragment_container);
        type(screen, "2+3\u00d74");
        assertTrue(texts(screen), texts(screen).contains("|14.00|"));

        type(screen, ".234");
        assertEquals(main.getString(R.string.toast_error_big_decimal_format_exception), ShadowToast.getTextOfLatestToast());
        // The refused digit is not kept: the operand stops at .23, so the input reads 2+3×4.23.
        assertTrue(texts(screen), texts(screen).startsWith("2+3\u00d74.23|"));
    }
}
