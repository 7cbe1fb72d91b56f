/*
 * Starts the app and checks that it lands on the calculator, then checks back navigation across
 * drawer screens. After Currency Converter, Refund Help and Currency Converter again, two back
 * presses must reach the calculator. So reopening a screen does not leave a second copy of it to
 * go back to.
 */
package com.priroza.tax.calculator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.GravityCompat;
import android.support.v7.widget.Toolbar;

import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.activities.MainActivity;

import org.junit.Test;

public class StartTest extends AppRunner {

    @Test
    public void launcherShowsTheSplashThenTheCalculator() {
        MainActivity main = startApp();
        assertEquals("Refund Calculator", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        assertNotNull(main.findViewById(R.id.view_calculate_result));
    }

    @Test
    public void backLeavesAScreenShownAgainOnlyOnce() {
        MainActivity main = startApp();
        clickDrawerItem(main, "Currency Converter");
        clickDrawerItem(main, "Refund Help");
        clickDrawerItem(main, "Currency Converter");
        // Closed without animation, so the first back press leaves a screen instead of closing the
        // drawer.
        drawer(main).closeDrawer(GravityCompat.START, false);
        main.onBackPressed();
        idle();
        main.onBackPressed();
        idle();
        assertEquals("Refund Calculator", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        assertNotNull(main.findViewById(R.id.view_calculate_result));
    }
}
