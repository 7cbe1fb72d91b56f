/*
 * Walks a traveller through the user centre in one test: log in, open the profile, replace the
 * avatar, save the profile once without a passport and once complete, open the QR code screen, and
 * log out. The avatar step answers the picker with a three-byte content stream. It then checks
 * that the crop screen receives a copy of exactly that length, which exercises the copy in
 * UserDetailInfoActivity.onActivityResult. Saving is checked both through the toast and through
 * the passport stored in AuthPreferences.
 */
package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.activities.QRCodeActivity;
import com.priroza.tax.calculator.ui.activities.UserDetailInfoActivity;
import com.priroza.tax.calculator.ui.imagecropper.CropImageActivity;
import com.priroza.tax.calculator.util.AuthPreferences;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UserCentreJobTest extends AppRunner {

    private static void fill(View form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    @Test
    public void loginProfileQrCodeAndLogout() {
        MainActivity main = startApp();
        logIn(main);
        View centre = main.findViewById(R.id.fragment_container);
        // After logIn the centre's text starts with the traveller label.
        assertTrue(texts(centre), texts(centre).startsWith("Traveller|"));

        centre.findViewById(R.id.user_info_layout).performClick();
        UserDetailInfoActivity profile = next(main, UserDetailInfoActivity.class);
        View form = profile.getWindow().getDecorView();
        // Granted before the tap, so the permission request succeeds at once and the picker is
        // started.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(R.id.image_user).performClick();
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves these three bytes for the URI that the picker's
        // answer carries.
        shadowOf(profile.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // The next started activity is the picker. Answering it with RESULT_OK and the URI makes
        // the profile copy the stream and start the crop screen.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        // The crop intent's input path names the copied file, and a length of 3 shows that every
        // byte arrived. The crop is never answered, so the avatar view keeps its old image.
        assertEquals(3, new File(shadowOf(profile).getNextStartedActivity().getStringExtra(CropImageActivity.INPUT_IMAGE_PATH)).length());
        // Every required field except the passport is filled, so the first save must stop at the
        // passport message.
        fill(form, R.id.edt_last_name, "Muster");
        fill(form, R.id.edt_first_name, "Max");
        fill(form, R.id.edt_country, "Germany");
        fill(form, R.id.edt_city, "Berlin");
        fill(form, R.id.edt_street, "Hauptstrasse 1");
        fill(form, R.id.edt_zip_code, "10115");
        form.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals(profile.getString(R.string.title_passport_required), ShadowToast.getTextOfLatestToast());
        fill(form, R.id.edt_passport, "C01X00T47");
        form.findViewById(R.id.btn_save).performClick();
        idle();
        // A complete save finishes the profile screen, and the passport is read back from the
        // stored user JSON.
        assertTrue(profile.isFinishing());
        assertEquals("C01X00T47", JSON.parseObject(AuthPreferences.getUserInfo(), UserObject.class).getPassport());
        backToMain();

        centre.findViewById(R.id.qrcode_layout).performClick();
        QRCodeActivity qrCode = next(main, QRCodeActivity.class);
        // The QR code screen must have written exactly one non-empty file into the image folder
        // under the app's files directory.
        File[] codes = new File(qrCode.getFilesDir(), "image").listFiles();
        assertEquals(1, codes.length);
        assertTrue(codes[0].length() > 0);
        backToMain();

        centre.findViewById(R.id.logout_btn).performClick();
        idle();
        // Logout empties the stored access token.
        assertEquals("", AuthPreferences.getAccessToken());
    }
}
