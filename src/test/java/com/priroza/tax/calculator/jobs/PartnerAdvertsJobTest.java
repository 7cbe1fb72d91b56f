/*
 * Writes a last-update time for adverts into the default shared preferences before start-up, then
 * opens Partners. It checks that the drawer shows a count of 1 and that the advert list holds two
 * items.
 */
package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;

import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PartnerAdvertsJobTest extends AppRunner {

    @Test
    public void newAdvertsAreCountedOnTheDrawerAndListed() {
        // The value is committed before startApp so it is already stored when the app starts, and
        // commit writes it synchronously.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("ADVERTS_LAST_UPDATE", 1764633600L).commit();
        MainActivity main = startApp();
        clickDrawerItem(main, "Partners");
        assertTrue(texts(main.getWindow().getDecorView()).contains("Partners|1|"));
        RecyclerView adverts = (RecyclerView) main.findViewById(R.id.recycler_view);
        assertEquals(2, adverts.getAdapter().getItemCount());
    }
}
