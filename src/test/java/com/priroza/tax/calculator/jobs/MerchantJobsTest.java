package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.config.FeatureFlags;
import com.priroza.tax.calculator.merchant.domain.SharedPreferencesStorage;
import com.priroza.tax.calculator.merchant.view.MerchantLoginActivity;
import com.priroza.tax.calculator.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MerchantJobsTest extends AppRunner {

    @Before
    public void merchantDrawer() {
        FeatureFlags.merchantNavEnabled = false;
    }

    @After
    public void travellerDrawer() {
        FeatureFlags.merchantNavEnabled = true;
    }

    private static void fill(View form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /** Signs the merchant in from the account screen; MainActivity starts anew. */
    static MainActivity signIn(MainActivity main) {
        clickDrawerItem(main, "Settings");
        main.findViewById(R.id.btn_logout).performClick();
        idle();
        MerchantLoginActivity login = next(main, MerchantLoginActivity.class);
        fill(login.getWindow().getDecorView(), R.id.edt_email, "shop@merchant.example");
        fill(login.getWindow().getDecorView(), R.id.edt_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals("wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        fill(login.getWindow().getDecorView(), R.id.edt_password, "secret");
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertTrue(login.isFinishing());
        return next(login, MainActivity.class);
    }

    @Test
    public void shoppingGuideNearTheUser() {
        Location berlin = new Location(LocationManager.PASSIVE_PROVIDER);
        berlin.setLatitude(52.5);
        berlin.setLongitude(13.4);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, berlin);
        MainActivity main = startApp();
        clickDrawerItem(main, "Shopping Guide");
        String guide = texts(main.getWindow().getDecorView());
        assertTrue(guide, guide.startsWith("Shopping Guide|Tax-free days in Berlin|Tax-free days in Milan|Tax-free days in Paris|Perfume|"));
        assertTrue(guide, guide.contains("|Shopping in Berlin\nWhere to shop tax-free in Berlin|"));
    }

    @Test
    public void accountSignInDetailsThresholdAndSignOut() {
        MainActivity main = signIn(startApp());
        clickDrawerItem(main, "Settings");
        View account = main.findViewById(R.id.fragment_container);
        assertTrue(texts(account), texts(account).startsWith("Example Shop|Shop ID: DE-1001|Hauptstrasse 1|10115 Berlin|"));

        account.findViewById(R.id.btn_high_refund).performClick();
        idle();
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("8000");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        SharedPreferencesStorage storage = new SharedPreferencesStorage(main);
        assertEquals(8000, storage.getHighRefundLimit(), 0);

        account.findViewById(R.id.btn_logout).performClick();
        idle();
        assertEquals("", storage.getToken());
        next(main, MerchantLoginActivity.class);
    }
}
