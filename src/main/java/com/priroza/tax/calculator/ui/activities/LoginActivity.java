/*
 * Social login screen. Each platform button asks the UMShareAPI library for that platform's
 * profile, copies its id, name and icon URL into a ThirdLoginBean and hands it to LoginPresenter.
 * The presenter answers through the LoginView callbacks: success sets result 314 and finishes, and
 * failures show toasts. The header image switches between a Chinese and an English variant on the
 * presenter's request. The presenter is attached at the end of onCreate, after the views are
 * bound, because its callbacks use them.
 */
package com.priroza.tax.calculator.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.domain.model.ThirdLoginBean;
import com.priroza.tax.calculator.presenter.LoginPresenter;
import com.priroza.tax.calculator.ui.contract.LoginView;
import com.priroza.tax.calculator.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Social login: the chosen platform's profile signs in at the user server. Started for the
 * reservation (request 313), a login answers with result 314.
 */
public class LoginActivity extends AppCompatActivity implements LoginView {

    /**
     * A custom result code rather than RESULT_OK, so a caller must compare against this constant.
     */
    public static final int RESULT_LOGGED_IN = 314;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading)
    View loadingView;
    @BindView(R.id.top_image)
    ImageView topImage;
    @BindView(R.id.icon_wechat)
    ImageView wechatImage;
    @BindView(R.id.icon_qq)
    ImageView qqImage;
    @BindView(R.id.icon_sina)
    ImageView sinaImage;
    @BindView(R.id.icon_facebook)
    ImageView facebookImage;
    @BindView(R.id.icon_google)
    ImageView googleImage;

    @Inject
    LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_login);
        // Must run before setSupportActionBar and attachView, because toolbar and loadingView stay
        // null until bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        presenter.attachView(this);
    }

    @OnClick(R.id.wechat_login)
    public void onWeChatLoginClicked(View view) {
        login("wechat");
    }

    @OnClick(R.id.qq_login)
    public void onQQLoginClicked(View view) {
        login("qq");
    }

    @OnClick(R.id.sina_login)
    public void onSinaLoginClicked(View view) {
        login("sina");
    }

    @OnClick(R.id.facebook_login)
    public void onFacebookLoginClicked(View view) {
        login("facebook");
    }

    @OnClick(R.id.google_plus_login)
    public void onGooglePlusLoginClicked(View view) {
        login("google");
    }

    /**
     * The platform key ("wechat", "qq", "sina", "facebook" or "google") is passed straight to
     * getPlatformInfo. The bean's platform comes from the name the callback returns, and its uid,
     * nickname and avatar come from the profile entries "uid", "name" and "iconurl".
     */
    private void login(String platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, (name, profile) -> {
            ThirdLoginBean login = new ThirdLoginBean();
            login.setPlatform(name);
            login.setUid(profile.get("uid"));
            login.setNickname(profile.get("name"));
            login.setAvatar(profile.get("iconurl"));
            presenter.login(login);
        });
    }

    @Override
    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChineseTerms() {
        topImage.setImageResource(R.mipmap.default_splash);
    }

    @Override
    public void showEnglishTerms() {
        topImage.setImageResource(R.mipmap.default_splash_en);
    }

    @Override
    public void showInvalidLogin() {
        // Shows the same toast as showValidationError.
        ToastUtils.showValidationError(this);
    }

    @Override
    public void showLoginSuccess() {
        // The result is set before finish so that it reaches the calling activity.
        setResult(RESULT_LOGGED_IN);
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
