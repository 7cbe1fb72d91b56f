/*
 * Walks through the refund reservation form. Before login, the drawer entry shows a dialog asking
 * the user to log in. After logIn the form is filled and a shopping country is picked from a
 * searchable dialog; submitting without a tax document id shows an error. With the id added, the
 * reservation is stored as the user's only refund and read back through RefundRepository.
 */
package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.repository.RefundRepository;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.util.AuthPreferences;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ReservationJobTest extends AppRunner {

    private static void fill(View form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    @Test
    public void reservationAfterLogin() {
        MainActivity main = startApp();
        clickDrawerItem(main, "Refund Reservation");
        // The log-in prompt is dismissed so that the next ShadowDialog.getLatestDialog returns the
        // country picker.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please log in first|"));
        ShadowDialog.getLatestDialog().dismiss();

        logIn(main);
        clickDrawerItem(main, "Refund Reservation");
        View form = main.findViewById(R.id.fragment_container);
        fill(form, R.id.edt_name, "Traveller");
        fill(form, R.id.edt_departure_date, "2026-12-20");
        fill(form, R.id.edt_departure_airport, "FRA");
        fill(form, R.id.edt_airline, "LH123");
        // The shopping country field opens a dialog instead of taking typed text, and its search
        // narrows the list to Germany.
        form.findViewById(R.id.edt_shopping_country).performClick();
        idle();
        View countries = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((SearchView) countries.findViewById(R.id.searchview)).setQuery("Ger", false);
        idle();
        click(countries, "Germany");
        fill(form, R.id.edt_shopping_amount, "100");
        fill(form, R.id.edt_refund_amount, "10");
        fill(form, R.id.edt_shopping_date, "2026-12-01");

        form.findViewById(R.id.btn_reservation).performClick();
        idle();
        // Submitting with edt_tax_docid empty shows the empty-id error text on the screen.
        assertTrue(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.title_tax_docid_empty_error)));

        fill(form, R.id.edt_tax_docid, "DOC42");
        form.findViewById(R.id.btn_reservation).performClick();
        idle();
        // The user id is read from the stored user-info JSON; the saved refund is stored under
        // this owner.
        String userId = JSON.parseObject(AuthPreferences.getUserInfo(), UserObject.class).getId();
        List<RefundBean> saved = new RefundRepository(main).getRefunds(userId).toBlocking().single();
        assertEquals(1, saved.size());
        assertEquals("DOC42", saved.get(0).getDocid());
        // The shopping amount typed as 100 is stored as shopping_sum.
        assertEquals(100, saved.get(0).getShopping_sum(), 0);
    }
}
