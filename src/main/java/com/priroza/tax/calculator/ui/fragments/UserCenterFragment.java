/*
 * User-centre screen that shows the user name or a sign-in prompt, an avatar, the update state and
 * a logout row, and routes taps on its rows. Views are bound in onCreateView, and each onResume
 * attaches the fragment to the presenter. The presenter then calls back through the UserView
 * methods to fill the header, toggle logout, start the login, QR, refund-list or detail screens,
 * install a downloaded update, or show error toasts. The feedback, settings and about rows are
 * handled here without the presenter.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.contract.BaseView;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.presenter.UserInfoPresenter;
import com.priroza.tax.calculator.ui.activities.AboutActivity;
import com.priroza.tax.calculator.ui.activities.LoginActivity;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.activities.QRCodeActivity;
import com.priroza.tax.calculator.ui.activities.SettingsActivity;
import com.priroza.tax.calculator.ui.activities.UserDetailInfoActivity;
import com.priroza.tax.calculator.ui.activities.UserTaxListActivity;
import com.priroza.tax.calculator.ui.contract.UserView;
import com.priroza.tax.calculator.util.DeviceInfo;
import com.priroza.tax.calculator.util.DisplayUtils;
import com.priroza.tax.calculator.util.ImageUtils;
import com.priroza.tax.calculator.util.ToastUtils;

import java.io.File;

import javax.inject.Inject;

public class UserCenterFragment extends Fragment implements BaseView, UserView {

    @Inject
    UserInfoPresenter presenter;

    @Inject
    Context context;

    @BindView(R.id.tv_username)
    TextView userNameTV;
    @BindView(R.id.image_user)
    ImageView userImageView;
    @BindView(R.id.tv_update_version)
    TextView updateVersionTv;
    @BindView(R.id.logout_layout)
    CardView logoutLayout;

    private Unbinder unbinder;

    @Inject
    public UserCenterFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // attachView runs on every resume, not once, so coming back from login, settings or
            // any other screen attaches the view again.
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    protected void bindViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_username})
    public void onUserNameClicked(View view) {
        // Both the name and the avatar ask the presenter to show login only when the user is
        // logged out.
        presenter.showLoginIfLoggedOut();
    }

    @OnClick({R.id.image_user})
    public void onUserImageClicked(View view) {
        presenter.showLoginIfLoggedOut();
    }

    @OnClick({R.id.logout_btn})
    public void onLogoutClicked(View view) {
        presenter.logout();
    }

    @OnClick({R.id.myrefund_layout})
    public void onMyRefundClicked(View view) {
        presenter.showUserOrLogin();
    }

    @OnClick({R.id.qrcode_layout})
    public void onQRCodeClicked(View view) {
        // The QR row does not open the QR screen itself; it asks the presenter to load user info.
        presenter.loadUserInfo();
    }

    @OnClick(R.id.user_info_layout)
    public void onUserInfoClicked(View view) {
        presenter.showEditedUserInfo();
    }

    @OnClick({R.id.suggestion_feedback_layout})
    public void onFeedbackClicked(View view) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
        // The device info is appended to the subject with no separator.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:info@feedback.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Android" + DeviceInfo.getDeviceInfo(getContext()));
        try {
            startActivity(Intent.createChooser(intent,
                    getString(R.string.title_choose_email_client)));
        } catch (ActivityNotFoundException ex) {
            // Reached when no app can handle the email intent; a short toast is shown instead of
            // crashing.
            Toast.makeText(context,
                    R.string.title_no_email_clients_installed,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.update_version_layout})
    public void onUpdateClicked(View view) {
        presenter.showUserState();
    }

    @OnClick({R.id.settings_layout})
    public void onSettingsClicked(View view) {
        startActivity(new Intent(context, SettingsActivity.class));
    }

    @OnClick({R.id.about_layout})
    public void onAboutClicked(View view) {
        startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void showNickname(String nickname) {
        userNameTV.setText(nickname);
    }

    @Override
    public void showSignIn() {
        userNameTV.setText(R.string.title_click_login);
    }

    @Override
    public void showAvatar(String avatar) {
        // The default avatar is decoded and cropped to a circle 70dp across, converted to pixels.
        // It serves as the loading image, the failure image and the image used when no avatar URL
        // is given.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_user_default_avatar);
        bm = ImageUtils.getCircleBitmap(bm, DisplayUtils.dpToPx(context, 70.0F));

        BitmapDrawable bitmapDrawable = new BitmapDrawable(bm);

        // Loaded images are cached in memory and on disk, follow EXIF orientation, and are drawn
        // with rounded corners of the same 70dp.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .showImageOnFail(bitmapDrawable)
                .showImageOnLoading(bitmapDrawable)
                .displayer(new RoundedBitmapDisplayer(DisplayUtils.dpToPx(context, 70.0F)))
                .build();

        // TextUtils.isEmpty covers both null and "", and either one shows the default image
        // without calling the image loader.
        if (TextUtils.isEmpty(avatar)) {
            userImageView.setImageDrawable(bitmapDrawable);
        } else {
            ImageLoader loader = ImageLoader.getInstance();
            loader.displayImage(avatar, userImageView, options);
        }
    }

    @Override
    public void setSigned(boolean signed) {
        // The logout row is visible only while signed in.
        if (signed) {
            logoutLayout.setVisibility(View.VISIBLE);
        } else {
            logoutLayout.setVisibility(View.GONE);
        }
        // Back navigation is toggled only when the host is MainActivity; under any other host,
        // only the logout row changes.
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).setBackEnabled(signed);
        }
    }

    @Override
    public void showNewVersion(String versionName) {
        updateVersionTv.setText(getString(R.string.version_format, versionName));
    }

    @Override
    public void setUpdateRequired(boolean updateRequired) {
        // Only false changes the text; true leaves whatever showNewVersion last set.
        if (!updateRequired) {
            updateVersionTv.setText(R.string.title_is_new_version);
        }
    }

    @Override
    public void showNewestVersion() {
        Toast.makeText(context, R.string.title_is_new_version, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void installUpdate(File file){
        // Installing the downloaded package needs "unknown sources" to be allowed first
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 0) {
            // With unknown-source installs turned off, this opens the security settings and
            // returns without installing the file.
            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } else {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.addCategory(Intent.CATEGORY_DEFAULT);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(install, 0);
            // The app's own process is killed right after the installer starts, so no code after
            // this runs and no activity result comes back.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void showLogin(){
        // Login is started for a result under request code 300.
        startActivityForResult(new Intent(context, LoginActivity.class), 300);
    }

    @Override
    public void showQrCode(UserObject user) {
        // The QR screen opens only when the user's info is complete; otherwise a dialog offers to
        // open the detail editor, and both of its buttons dismiss it.
        if (user.isHasAllInfo()) {
            QRCodeActivity.start(getContext(), user);
        } else {
            new MaterialDialog.Builder(getContext())
                    .title(R.string.title_dialog_prompt)
                    .content(R.string.content_dialog_modify_info)
                    .positiveText(R.string.ok_dialog_modify_info)
                    .negativeText(R.string.cancel_dialog_modify_info)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Intent intent = new Intent(getContext(), UserDetailInfoActivity.class);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showRefundList() {
        startActivity(new Intent(getContext(), UserTaxListActivity.class));
    }

    @Override
    public void showUserDetails(UserObject user) {
        startActivity(new Intent(getContext(), UserDetailInfoActivity.class));
    }

    @Override
    public void showError(Throwable error) {
        // The toast helpers all get getContext(), which is null if the fragment is no longer
        // attached.
        ToastUtils.showShortToast(getContext(), error.getMessage());
    }

    @Override
    public void showValidationError() {
        ToastUtils.showValidationError(getContext());
    }

    @Override
    public void showInvalidFormatError() {
        ToastUtils.showInvalidFormatError(getContext());
    }

    @Override
    public void showServerError() {
        ToastUtils.showServerError(getContext());
    }

    @Override
    public void showTimeoutError() {
        ToastUtils.showTimeoutError(getContext());
    }

    @Override
    public void showNetworkError() {
        ToastUtils.showNoInternetError(getContext());
    }

    @Override
    public void showUserNotFoundError() {
        ToastUtils.showLogoutNoUserError(getContext());
    }
}
