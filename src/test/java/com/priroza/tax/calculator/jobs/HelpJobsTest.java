/*
 * Follows the drawer's two help entries. Refund Help lists countries alphabetically, a country
 * shows its refund offices, and an office opens WebViewActivity on a local asset page. Language
 * Help loads its asset page into a web view on the main screen.
 */
package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.activities.WebViewActivity;

import org.junit.Test;

public class HelpJobsTest extends AppRunner {

    @Test
    public void refundOfficesByCountryOpenTheirPage() {
        MainActivity main = startApp();
        clickDrawerItem(main, "Refund Help");
        View screen = main.findViewById(R.id.fragment_container);
        assertTrue(texts(screen), texts(screen).startsWith("Australia|Austria|Belgium|"));
        click(screen, "Austria");
        click(screen, "Vienna Terminal 1");
        WebViewActivity page = next(main, WebViewActivity.class);
        // The office page is an asset under refund_location in the en language folder; the WebView
        // shadow's last loaded URL shows which page was opened.
        assertEquals("file:///android_asset/refund_location/en/Vienna Airport.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void languageHelpShowsItsPage() {
        MainActivity main = startApp();
        clickDrawerItem(main, "Language Help");
        WebView page = (WebView) main.findViewById(R.id.webView);
        assertEquals("file:///android_asset/language_help/en.html", shadowOf(page).getLastLoadedUrl());
    }
}
