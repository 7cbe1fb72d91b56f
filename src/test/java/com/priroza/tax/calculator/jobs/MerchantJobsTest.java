/*
 * Drives the merchant side of the app end to end under Robolectric. Before each test the drawer is
 * switched to the merchant's items, and after each test it is switched back, because the flag is a
 * static field that outlives a single test. The tests cover five flows: the shopping guide with a
 * planted last known location; sign-in with a wrong and then the right password; the account
 * screen with its high-refund threshold and sign-out; a tax-free form that takes its customer from
 * a QR code result; and the high-refund request, which asks for the password before the email.
 * Each step clicks, then calls idle before checking toasts, dialogs, storage or started
 * activities.
 */
package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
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
import com.zxing.android.CaptureActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MerchantJobsTest extends AppRunner {

    @Before
    public void merchantDrawer() {
        // Set before startApp runs, so the drawer built at start-up already holds the merchant
        // items.
        FeatureFlags.merchantNavEnabled = true;
    }

    @After
    public void travellerDrawer() {
        // Reset because the flag is static and shared by every test in the same JVM; without this,
        // later tests would still see the merchant drawer.
        FeatureFlags.merchantNavEnabled = false;
    }

    private static void fill(View form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /** Signs the merchant in from the account screen; MainActivity starts anew. */
    static MainActivity signIn(MainActivity main) {
        // Here the login screen is reached through the account screen's logout button; the test
        // then expects MerchantLoginActivity to be the next activity started.
        clickDrawerItem(main, "Settings");
        main.findViewById(R.id.btn_logout).performClick();
        idle();
        MerchantLoginActivity login = next(main, MerchantLoginActivity.class);
        fill(login.getWindow().getDecorView(), R.id.edt_email, "shop@merchant.example");
        // A wrong password comes first, to check the error toast and that the form stays usable
        // for a second try.
        fill(login.getWindow().getDecorView(), R.id.edt_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals("wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        // Only the password changes; the email typed before stays in its field.
        fill(login.getWindow().getDecorView(), R.id.edt_password, "secret");
        login.findViewById(R.id.btn_login).performClick();
        idle();
        // A successful login finishes the login screen and starts a fresh MainActivity, which
        // callers must use from here on instead of the old one.
        assertTrue(login.isFinishing());
        return next(login, MainActivity.class);
    }

    @Test
    public void shoppingGuideNearTheUser() {
        // A location at latitude 52.5, longitude 13.4 is planted as the passive provider's last
        // location, and fine location is granted. Both are what ShoppingGuideFragment needs before
        // it asks its presenter to load by location.
        Location berlin = new Location(LocationManager.PASSIVE_PROVIDER);
        berlin.setLatitude(52.5);
        berlin.setLongitude(13.4);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, berlin);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = startApp();
        clickDrawerItem(main, "Shopping Guide");
        String guide = texts(main.getWindow().getDecorView());
        // The joined screen text must begin with the guide title, then the three banners in this
        // order, then the first category title.
        assertTrue(guide, guide.startsWith("Shopping Guide|Tax-free days in Berlin|Tax-free days in Milan|Tax-free days in Paris|Perfume|"));
        // Article lines hold title and subtitle joined by a newline, as
        // ShoppingGuideFragment.showArticles builds them.
        assertTrue(guide, guide.contains("|Shopping in Berlin\nWhere to shop tax-free in Berlin|"));
    }

    @Test
    public void accountSignInDetailsThresholdAndSignOut() {
        // signIn returns the new MainActivity, because the one from startApp is no longer in
        // front.
        MainActivity main = signIn(startApp());
        clickDrawerItem(main, "Settings");
        View account = main.findViewById(R.id.fragment_container);
        // Once signed in, the account screen starts with the shop's name, ID and address lines.
        assertTrue(texts(account), texts(account).startsWith("Example Shop|Shop ID: DE-1001|Hauptstrasse 1|10115 Berlin|"));

        account.findViewById(R.id.btn_high_refund).performClick();
        idle();
        // The threshold button opens an input dialog. Entering 8000 and confirming must store 8000
        // as the high-refund limit, which is read back through a new SharedPreferencesStorage on
        // the same context.
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("8000");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        SharedPreferencesStorage storage = new SharedPreferencesStorage(main);
        // A delta of 0 demands an exact match.
        assertEquals(8000, storage.getHighRefundLimit(), 0);

        account.findViewById(R.id.btn_logout).performClick();
        idle();
        // Sign-out clears the stored token to an empty string and leads back to the login screen.
        assertEquals("", storage.getToken());
        next(main, MerchantLoginActivity.class);
    }

    private static void fillCustomer(View form) {
        // The first row of the item list holds the goods field; getChildAt(0) only works once the
        // list has laid out at least one row.
        fill(((android.widget.ListView) form.findViewById(R.id.listView)).getChildAt(0), R.id.edt, "Handbag");
        fill(form, R.id.edt_customer_name, "Max Muster");
        fill(form, R.id.edt_customer_passport_number, "C01X00T47");
        fill(form, R.id.edt_customer_country, "China");
        fill(form, R.id.edt_customer_city, "Beijing");
        fill(form, R.id.edt_customer_address, "Chang'an Avenue 1");
        fill(form, R.id.edt_customer_postcode, "100000");
    }

    @Test
    public void taxFreeFormFromTheServerAndACustomerFromAQrCode() {
        MainActivity main = signIn(startApp());
        clickDrawerItem(main, "Create Tax-Free Form");
        View form = main.findViewById(R.id.fragment_container);
        fillCustomer(form);
        form.findViewById(R.id.btn_create).performClick();
        idle();
        // Creating with no price must stop at a toast that asks for the purchase amount.
        assertEquals(main.getString(R.string.merchant_enter_purchase_amount), ShadowToast.getTextOfLatestToast());

        fill(form, R.id.edt_price, "300");
        // Typing a price of 300 fills the refund field with 34.00 straight away, before any click.
        assertEquals("34.00", ((android.widget.TextView) form.findViewById(R.id.edt_refund)).getText().toString());
        form.findViewById(R.id.btn_create).performClick();
        idle();
        // A successful create writes Refund.pdf to the public Downloads folder and opens an
        // actions dialog. With no limit lowered in this test, the print action shows and the
        // high-refund action is hidden.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Refund.pdf");
        assertTrue(pdf.length() > 0);
        View actions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, actions.findViewById(R.id.btn_print).getVisibility());
        assertEquals(View.GONE, actions.findViewById(R.id.btn_high_refund).getVisibility());

        // Camera permission is granted first, so the scan button starts the capture screen
        // directly. The scan's RESULT extra is a JSON customer: its first and last name are joined
        // into the name field, and its passport fills its own field.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        form.findViewById(R.id.btn_qr_scan).performClick();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("RESULT",
                "{\"first_name\":\"Li\",\"last_name\":\"Wei\",\"passport\":\"E12345678\"}"));
        idle();
        assertEquals("Li Wei", ((EditText) form.findViewById(R.id.edt_customer_name)).getText().toString());
        assertEquals("E12345678", ((EditText) form.findViewById(R.id.edt_customer_passport_number)).getText().toString());
    }

    @Test
    public void highRefundAsksForThePasswordThenTheEmail() {
        MainActivity main = signIn(startApp());
        // A limit of 30 is below the 34.00 refund that a price of 300 gives, as checked in the
        // form test, so the actions dialog offers the high-refund path.
        new SharedPreferencesStorage(main).saveHighRefundLimit(30);
        clickDrawerItem(main, "Create Tax-Free Form");
        View form = main.findViewById(R.id.fragment_container);
        fillCustomer(form);
        fill(form, R.id.edt_price, "300");
        form.findViewById(R.id.btn_create).performClick();
        idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_high_refund).performClick();
        idle();

        View highRefund = main.findViewById(R.id.fragment_container);
        // The high-refund screen shows the password form first. A wrong password keeps that form
        // and shows a toast; the right one swaps in the application form.
        assertEquals(View.VISIBLE, highRefund.findViewById(R.id.password_form).getVisibility());
        fill(highRefund, R.id.edt_password, "wrong");
        highRefund.findViewById(R.id.btn_verify).performClick();
        assertEquals(main.getString(R.string.merchant_wrong_password), ShadowToast.getTextOfLatestToast());
        fill(highRefund, R.id.edt_password, "secret");
        highRefund.findViewById(R.id.btn_verify).performClick();
        assertEquals(View.VISIBLE, highRefund.findViewById(R.id.application_form).getVisibility());

        highRefund.findViewById(R.id.btn_send).performClick();
        // The started intent carries the mail intent under EXTRA_INTENT, so the address and the
        // body with the 34.00 EUR refund are checked on that inner intent.
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:high-refund@merchant.example", email.getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Refund amount:34.00 EUR"));
    }
}
