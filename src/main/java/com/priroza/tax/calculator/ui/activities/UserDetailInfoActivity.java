/*
 * Loads the signed-in user's details from the JSON in AuthPreferences into nine edit fields. The
 * user can pick a country from a dialog and replace the avatar, and on save every field plus the
 * avatar path goes to the presenter. The avatar passes through three steps: a
 * READ_EXTERNAL_STORAGE request, a system picker that answers with a content URI, and a crop
 * screen that writes to avatar.jpg in the app's files directory. That file is then shown. The
 * presenter reports back through the UserInfoEditView methods: a toast for each missing field, a
 * progress overlay, error toasts, and finishing the activity once the info is saved.
 */
package com.priroza.tax.calculator.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.domain.model.UserInfoCountry;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.presenter.UserInfoEditPresenter;
import com.priroza.tax.calculator.ui.contract.UserInfoEditView;
import com.priroza.tax.calculator.ui.dialog.UserInfoCountryDialog;
import com.priroza.tax.calculator.ui.imagecropper.CropImageActivity;
import com.priroza.tax.calculator.util.AuthPreferences;
import com.priroza.tax.calculator.util.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.Okio;

/** The traveller's profile, edited and uploaded; a new avatar is picked and cropped first. */
public class UserDetailInfoActivity extends AppCompatActivity implements UserInfoEditView {

    /**
     * The request codes let onActivityResult tell an answer from the picker apart from one from
     * the crop screen; they only need to differ from each other within this activity.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 401;
    private static final int CROP_IMAGE_REQUEST_CODE = 402;

    @Inject
    UserInfoEditPresenter userInfoEditPresenter;
    @Inject
    UserInfoCountryDialog userInfoCountryDialog;

    private EditText nicknameEt;
    private EditText lastNameEt;
    private EditText firstNameEt;
    private EditText countryEt;
    private EditText cityEt;
    private EditText streetEt;
    private EditText zipCodeEt;
    private EditText passportEt;
    private EditText phoneEt;
    private ImageView avatarView;
    /**
     * The fixed target of the crop step and the path sent on save. It lives in the app's private
     * files directory, so it persists between launches.
     */
    private File avatarFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_user_detail_info);
        nicknameEt = (EditText) findViewById(R.id.edt_nickname);
        lastNameEt = (EditText) findViewById(R.id.edt_last_name);
        firstNameEt = (EditText) findViewById(R.id.edt_first_name);
        countryEt = (EditText) findViewById(R.id.edt_country);
        cityEt = (EditText) findViewById(R.id.edt_city);
        streetEt = (EditText) findViewById(R.id.edt_street);
        zipCodeEt = (EditText) findViewById(R.id.edt_zip_code);
        passportEt = (EditText) findViewById(R.id.edt_passport);
        phoneEt = (EditText) findViewById(R.id.edt_phone);
        avatarView = (ImageView) findViewById(R.id.image_user);
        // The file is only named here; CropImageActivity is told to write it, and onActivityResult
        // shows it once the crop returns OK.
        avatarFile = new File(getFilesDir(), "avatar.jpg");

        // The stored user JSON is parsed into a UserObject, and the presenter is bound with it
        // before the fields are filled from the same object.
        UserObject user = JSON.parseObject(AuthPreferences.getUserInfo(), UserObject.class);
        userInfoEditPresenter.bindView(this, user);
        nicknameEt.setText(user.getNickname());
        lastNameEt.setText(user.getLast_name());
        firstNameEt.setText(user.getFirst_name());
        countryEt.setText(user.getCountry());
        cityEt.setText(user.getCity());
        streetEt.setText(user.getStreet());
        zipCodeEt.setText(user.getZip_code());
        passportEt.setText(user.getPassport());
        phoneEt.setText(user.getTelephone());

        // Both dialog listeners end in selectCountry, which fills the field and closes the dialog.
        // The selection listener receives an untyped value, hence the cast.
        userInfoCountryDialog.setItemChangeListener(this::selectCountry);
        userInfoCountryDialog.setSelectionListener(value -> selectCountry((UserInfoCountry) value));
        // Each click on the country field builds and shows the dialog anew.
        countryEt.setOnClickListener(view -> userInfoCountryDialog.build().show());
        // Tapping the avatar starts with a storage permission request; the picker is started only
        // after a grant.
        avatarView.setOnClickListener(view -> new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(UserDetailInfoActivityCallback.create(this)));
        // Every field's current text and the avatar path are passed as plain strings. Validation
        // and upload belong to the presenter, which answers through the show methods below.
        findViewById(R.id.btn_save).setOnClickListener(view -> userInfoEditPresenter.saveUserInfo(
                nicknameEt.getText().toString(), lastNameEt.getText().toString(), firstNameEt.getText().toString(),
                countryEt.getText().toString(), cityEt.getText().toString(), streetEt.getText().toString(),
                zipCodeEt.getText().toString(), passportEt.getText().toString(), phoneEt.getText().toString(),
                avatarFile.getAbsolutePath()));
    }

    private void selectCountry(UserInfoCountry country) {
        // The field shows the country's English title resolved from its string resource, not the
        // object itself.
        countryEt.setText(getString(country.getEnTitleId()));
        userInfoCountryDialog.dismissDialog();
    }

    /**
     * Static, with the activity passed in. It starts the picker only when the permission was
     * granted, so a denial ends the avatar flow without any message.
     */
    static void onStoragePermission(UserDetailInfoActivity activity, Boolean granted) {
        if (granted) {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop, meaning any result other than RESULT_OK, leaves the avatar
        // view and its file as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            // the picker answers with a content URI; the cropper reads a file, so the picture is copied first
            File pickedFile = new File(getCacheDir(), "picked_avatar");
            // The copy goes into the cache directory under one fixed name, so each new pick
            // overwrites the last. try-with-resources closes both the input stream and the sink
            // even when writeAll throws.
            try (InputStream picked = getContentResolver().openInputStream(data.getData());
                 BufferedSink copy = Okio.buffer(Okio.sink(pickedFile))) {
                copy.writeAll(Okio.source(picked));
            } catch (IOException e) {
                // On a failed copy the crop step is skipped and only a toast is shown.
                toast(R.string.title_load_image_fail);
                return;
            }
            // The crop screen reads the copied file and writes its result to avatarFile; its
            // answer comes back under CROP_IMAGE_REQUEST_CODE.
            startActivityForResult(new Intent(this, CropImageActivity.class)
                    .putExtra(CropImageActivity.INPUT_IMAGE_PATH, pickedFile.getAbsolutePath())
                    .putExtra(CropImageActivity.OUT_IMAGE_PATH, avatarFile.getAbsolutePath()), CROP_IMAGE_REQUEST_CODE);
        } else if (requestCode == CROP_IMAGE_REQUEST_CODE) {
            // The view is pointed at the file path; nothing is read from the intent the crop
            // screen returns.
            avatarView.setImageURI(android.net.Uri.fromFile(avatarFile));
        }
    }

    private void toast(int messageRes) {
        ToastUtils.showShortToast(this, messageRes);
    }

    @Override
    public void showNameRequired() {
        toast(R.string.title_name_empty_error);
    }

    @Override
    public void showFirstNameRequired() {
        toast(R.string.title_first_name_required);
    }

    @Override
    public void showCountryRequired() {
        toast(R.string.title_country_empty_error);
    }

    @Override
    public void showCityRequired() {
        toast(R.string.title_city_required);
    }

    @Override
    public void showStreetRequired() {
        toast(R.string.title_street_required);
    }

    @Override
    public void showZipCodeRequired() {
        toast(R.string.title_zip_code_required);
    }

    @Override
    public void showPassportRequired() {
        toast(R.string.title_passport_required);
    }

    @Override
    public void showInvalidCharacters() {
        toast(R.string.title_name_error);
    }

    @Override
    public void showProgress(boolean show) {
        // The view with id loading is looked up on every call and is either shown or taken out of
        // layout with GONE.
        findViewById(R.id.loading).setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onUserInfoSaved() {
        // Finishing returns to the screen that opened this one; the user centre test checks
        // isFinishing and the stored passport right after.
        finish();
    }

    @Override
    public void showNetworkError() {
        ToastUtils.showNoInternetError(this);
    }

    @Override
    public void showTimeoutError() {
        ToastUtils.showTimeoutError(this);
    }

    @Override
    public void showServerError() {
        ToastUtils.showServerError(this);
    }

    @Override
    public void showInvalidFormatError() {
        ToastUtils.showInvalidFormatError(this);
    }

    @Override
    public void showValidationError() {
        ToastUtils.showValidationError(this);
    }

    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
