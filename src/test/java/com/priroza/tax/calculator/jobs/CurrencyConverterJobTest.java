/*
 * Drives the currency converter end to end. An amount typed in is shown converted for each
 * favourite currency. Tapping a favourite opens SelectCurrencyActivity, and the currency found by
 * search there replaces that favourite in the stored list.
 */
package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.Recorder;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.activities.SelectCurrencyActivity;
import com.priroza.tax.calculator.ui.views.RateInputView;

import org.junit.Test;

public class CurrencyConverterJobTest extends AppRunner {

    @Test
    public void anAmountIsConvertedAndAFavouriteReplaced() {
        MainActivity main = startApp();
        clickDrawerItem(main, "Currency Converter");
        View screen = main.findViewById(R.id.fragment_container);
        type(screen, "100");
        // The rows follow the favourite order; entering 100 as EUR shows 780.00 CNY, 110.00 USD
        // and 86.00 GBP.
        assertTrue(texts(screen), texts(screen).startsWith("CNY|Chinese Yuan|780.00|USD|US Dollar|110.00|EUR|Euro|100.00|GBP|British Pound|86.00|"));

        // Child 3 is the GBP row, the fourth favourite, and clicking its first child opens the
        // currency picker.
        ViewGroup pound = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.rate_list_view)).getChildAt(3);
        assertTrue(pound instanceof RateInputView);
        pound.getChildAt(0).performClick();
        SelectCurrencyActivity select = next(main, SelectCurrencyActivity.class);
        ((SearchView) select.findViewById(R.id.searchview)).setQuery("JPY", false);
        idle();
        click(select.findViewById(R.id.search_result_view), "Japanese Yen");
        assertTrue(select.isFinishing());
        // GBP in fourth place becomes JPY, and the other three favourites keep their places.
        assertEquals("CNY,USD,EUR,JPY", Recorder.preferences().getFavoriteCurrencies());
    }
}
