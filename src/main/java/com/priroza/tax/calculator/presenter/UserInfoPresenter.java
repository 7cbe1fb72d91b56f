/*
 * Keeps the account screen in step with the locally stored session. The access token and a JSON
 * copy of the user in AuthPreferences decide the logged-in flag and what the view shows. Attaching
 * the view reads update state from the version repository and then the session, and later calls
 * route to login, profile, refund list, QR code or installer screens by that flag. Logout clears
 * the session on success, and LogoutErrorAction handles failures by writing this presenter's view
 * and loggedIn directly.
 */
package com.priroza.tax.calculator.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.model.VersionObject;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.presenter.base.BasePresenter;
import com.priroza.tax.calculator.ui.contract.BaseView;
import com.priroza.tax.calculator.ui.contract.UserView;
import com.priroza.tax.calculator.util.AuthPreferences;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserInfoPresenter implements BasePresenter {
    private final VersionSource userRepository;
    private final UserApi2 loginRepository;
    private Subscription subscription = rx.subscriptions.Subscriptions.unsubscribed();
    /**
     * Package-private so that LogoutErrorAction can update the same view and flag.
     */
    UserView view;
    /**
     * Set from the stored token in bindView and cleared on logout. The navigation methods below
     * branch on it without rereading the token.
     */
    boolean loggedIn;


    @Inject
    public UserInfoPresenter(VersionSource userRepository, UserApi2 loginRepository) {
        this.userRepository = userRepository;
        this.loginRepository = loginRepository;
    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(BaseView view) {
        // Throws ClassCastException if the view is not a UserView.
        bindView((UserView) view);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void stop() {
    }

    private void bindView(UserView view) {
        this.view = view;

        boolean updateRequired = userRepository.isUpdateRequired();
        view.setUpdateRequired(updateRequired);
        // The version name is shown only when an update is required and a version was stored. A
        // missing version leaves just the update flag set.
        if (updateRequired) {
            VersionObject version = userRepository.getVersion();
            if (version != null) {
                view.showNewVersion(version.getVersionName());
            }
        }

        String token = AuthPreferences.getAccessToken();
        // Any token other than "" counts as logged in; no request verifies it here.
        loggedIn = !"".equals(token);
        showUserInfo(loggedIn);
    }

    public void logout() {
        // The token is read when logout is called. The request runs on the io scheduler, and
        // results return on the main thread.
        subscription = loginRepository.logout(AuthPreferences.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void ignored) {
                        loggedIn = false;
                        AuthPreferences.setAccessToken("");
                        AuthPreferences.setUserInfo("");
                        showUserInfo(loggedIn);
                    }
                }, LogoutErrorAction.create(this));
    }


    public void showUserInfo(boolean loggedIn) {
        view.setSigned(loggedIn);
        String userInfoStr = AuthPreferences.getUserInfo();

        // Both conditions must hold for the nickname and avatar to appear. A logged-in flag with
        // no stored user info still shows the sign-in prompt and blanks the avatar.
        if (loggedIn && !TextUtils.isEmpty(userInfoStr)) {
                UserObject userObject = JSON.parseObject(userInfoStr, UserObject.class);
                view.showNickname(userObject.getNickname());
                view.showAvatar(userObject.getAvatar());
        } else {
            view.showSignIn();
            view.showAvatar("");
        }
    }

    public void showUserState() {
        if (userRepository.isUpdateRequired()) {
            // When an update is required, the repository's APK file is handed to the view to
            // install.
            view.installUpdate(userRepository.getApkFile());
        } else {
            view.showNewestVersion();
        }
    }

    public void loadUserInfo() {
        // Expects stored user info whenever loggedIn is true, because the JSON is parsed without
        // an emptiness check.
        if (loggedIn) {
            String  userInfoStr = AuthPreferences.getUserInfo();
                UserObject userObject = JSON.parseObject(userInfoStr, UserObject.class);
                // The completeness flag is computed on each call and set on the parsed copy before
                // it goes to the view.
                userObject.setHasAllInfo(hasAllInfo(userObject));
                view.showQrCode(userObject);
        } else {
            view.showLogin();
        }
    }

    public void showUserOrLogin() {
        if (loggedIn) {
            view.showRefundList();
        } else {
            view.showLogin();
        }
    }

    public void showEditedUserInfo() {
        if (loggedIn) {
            String userInfoStr = AuthPreferences.getUserInfo();
                UserObject userObject = JSON.parseObject(userInfoStr, UserObject.class);
                view.showUserDetails(userObject);
        } else {
            view.showLogin();
        }
    }

    public void showLoginIfLoggedOut() {
        if (!loggedIn) {
            view.showLogin();
        }
    }

    private boolean hasAllInfo(UserObject user) {
        // All nine fields, from id to country, must be non-empty. Telephone and avatar are not
        // required, so a user without a phone number still counts as complete.
        return !TextUtils.isEmpty(user.getId()) &&
                !TextUtils.isEmpty(user.getNickname()) &&
                !TextUtils.isEmpty(user.getLast_name()) &&
                !TextUtils.isEmpty(user.getFirst_name()) &&
                !TextUtils.isEmpty(user.getPassport()) &&
                !TextUtils.isEmpty(user.getStreet()) &&
                !TextUtils.isEmpty(user.getZip_code()) &&
                !TextUtils.isEmpty(user.getCity()) &&
                !TextUtils.isEmpty(user.getCountry());
    }
}
