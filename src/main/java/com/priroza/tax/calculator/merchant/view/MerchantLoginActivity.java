/*
 * Signs a merchant in with the e-mail and password typed into this screen. The screen injects
 * itself, finds its views, and only then attaches to the LoginPresenter. From there the presenter
 * drives the screen through the View2 calls below. It can fill in the saved credentials, show or
 * hide the loading view, report errors as a toast, or open the main screen. The screen detaches
 * from the presenter when it is destroyed.
 */
package com.priroza.tax.calculator.merchant.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.merchant.presenter.LoginPresenter;
import com.priroza.tax.calculator.ui.activities.MainActivity;

/** The merchant's sign-in with e-mail and password; the last ones used are filled in. */
public class MerchantLoginActivity extends AppCompatActivity implements LoginPresenter.View2 {

    /**
     * This class never assigns the controller itself, so the inject call in onCreate must come
     * before any use of it.
     */
    LoginPresenter controller;

    private EditText emailEt;
    private EditText passwordEt;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_merchant_login);
        emailEt = (EditText) findViewById(R.id.edt_email);
        passwordEt = (EditText) findViewById(R.id.edt_password);
        loadingView = findViewById(R.id.loading);
        findViewById(R.id.btn_login).setOnClickListener(view ->
                controller.login(emailEt.getText().toString(), passwordEt.getText().toString()));
        // Attaching comes last, once the fields that showSavedEmail, showSavedPassword and
        // setLoading write to have been set.
        controller.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching comes before super.onDestroy, so the presenter lets go of this screen before
        // the activity is torn down.
        controller.detachView();
        super.onDestroy();
    }

    /** The e-mail last signed in with. */
    @Override
    public void showSavedEmail(String email) {
        emailEt.setText(email);
    }

    /** The password last signed in with. */
    @Override
    public void showSavedPassword(String password) {
        passwordEt.setText(password);
    }

    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openMainScreen() {
        // CLEAR_TOP closes any screens above an existing MainActivity in the task. Finishing here
        // keeps Back from returning to the login screen.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
