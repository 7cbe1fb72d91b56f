/*
 * Saves three refunds for the logged-in user, opens the refund list from MainActivity and checks
 * its summary line as country, trip and status filters are added. It then removes one item and
 * edits another's shopping sum in UserTaxInfoActivty. The summary reads shown rows over all rows,
 * followed by the shopping and refund totals in USD; clickFilter finds a filter row by its visible
 * name.
 */
package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.repository.RefundRepository;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.activities.UserTaxInfoActivty;
import com.priroza.tax.calculator.ui.activities.UserTaxListActivity;
import com.priroza.tax.calculator.util.AuthPreferences;

import java.util.List;

import org.junit.Test;

public class MyRefundsJobTest extends AppRunner {

    /** Clicks the row of a filter list with this name. */
    private static boolean clickFilter(View view, String name) {
        // Only a shown filter_name text with this exact name matches, and a hidden one is skipped;
        // the click goes to its parent, the whole row.
        if (view.getId() == R.id.filter_name && view.isShown() && name.equals(((TextView) view).getText().toString())) {
            ((View) view.getParent()).performClick();
            idle();
            return true;
        }
        // Searches depth-first through the children and stops at the first match; a leaf that is
        // not a match returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickFilter(((ViewGroup) view).getChildAt(i), name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void refundsAreListedFilteredDeletedAndEdited() {
        MainActivity main = startApp();
        logIn(main);
        String userId = JSON.parseObject(AuthPreferences.getUserInfo(), UserObject.class).getId();
        RefundRepository refunds = new RefundRepository(main);
        // Each entry holds doc id, country code (also passed as the country name), trip and
        // status; C has an empty trip.
        String[][] saved = {{"A", "DEU", "Europe", "0"}, {"B", "FRA", "Europe", "1"}, {"C", "DEU", "", "1"}};
        for (String[] refund : saved) {
            refunds.insertRefund(new RefundBean(null, userId, refund[0], refund[1], refund[1], "", "EUR", 100, 10,
                    "2026-12-01", "2026-12-05", refund[2], "2026-12-05", Integer.parseInt(refund[3]), null, null, null, 1L, 1L))
                    .toBlocking().single();
        }

        main.findViewById(R.id.myrefund_layout).performClick();
        UserTaxListActivity list = next(main, UserTaxListActivity.class);
        View screen = list.getWindow().getDecorView();
        // All three rows are shown: three purchases of 100 EUR appear as 330.00 USD, and three
        // refunds of 10 as 33.00 USD, since 100 EUR converts to 110 USD here.
        assertTrue(texts(screen), texts(screen).contains("3/3  330.00 USD  33.00 USD|"));

        click(screen, "Country");
        assertTrue(clickFilter(screen, "Germany"));
        // Germany keeps A and C, both DEU, giving 2/3 and 220.00 USD.
        assertTrue(texts(screen), texts(screen).contains("2/3  220.00 USD  22.00 USD|"));
        click(screen, "Trip");
        assertTrue(clickFilter(screen, "Europe"));
        // Adding trip Europe on top leaves only A, so the filters combine rather than replace each
        // other.
        assertTrue(texts(screen), texts(screen).contains("1/3  110.00 USD  11.00 USD|"));
        click(screen, "Status");
        click(screen, "Reserved");
        // With Reserved added, no row is left; the same label is clicked again before the removal.
        assertTrue(texts(screen), texts(screen).contains("0/3"));
        click(screen, "Reserved");

        // onItemRemoved is called directly with position 0, and the repository then holds two
        // rows.
        list.onItemRemoved(0);
        List<RefundBean> left = refunds.getRefunds(userId).toBlocking().single();
        assertEquals(2, left.size());

        // The edit screen starts with the first remaining bean; saving 250 in edt_cost finishes it
        // and stores 250 as that row's shopping_sum.
        UserTaxInfoActivty.start(list, left.get(0));
        UserTaxInfoActivty info = next(list, UserTaxInfoActivty.class);
        ((EditText) info.findViewById(R.id.edt_cost)).setText("250");
        info.findViewById(R.id.tax_save_btn).performClick();
        idle();
        assertTrue(info.isFinishing());
        assertEquals(250, refunds.getRefund(left.get(0).getId()).toBlocking().single().getShopping_sum(), 0);
    }
}
