/*
 * Binds the views of a UserCenterFragment layout and wires their clicks to fragment methods. The
 * constructor looks up each required view by id. It stores four of them in the fragment's fields
 * and attaches a debounced click listener to ten views, each calling a matching fragment handler.
 * unbind undoes this exactly once: it clears the fragment fields, detaches every listener and
 * drops the references kept here.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class UserCenterFragment_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private UserCenterFragment target;

    /**
     * Each kept view has a listener attached, so unbind can detach it later.
     */
    private View viewUserName;
    private View viewUserImage;
    private View viewLogout;
    private View viewMyRefund;
    private View viewQrCode;
    private View viewUserInfo;
    private View viewFeedback;
    private View viewUpdateVersion;
    private View viewSettings;
    private View viewAbout;

    @UiThread
    public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class. The quoted text names the binding in that error.
        target.updateVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_update_version, "field 'updateVersionTv'", TextView.class);
        target.logoutLayout =  Utils.findRequiredViewAsType(source, R.id.logout_layout, "field 'logoutLayout'", CardView.class);
        // The username view is both stored in a field and given a click handler, so it is looked
        // up once and then cast.
        viewUserName = Utils.findRequiredView(source, R.id.tv_username, "field 'userNameTV' and method 'onUserNameClicked'");
        target.userNameTV = Utils.castView(viewUserName, R.id.tv_username, "field 'userNameTV'", TextView.class);
        // DebouncingOnClickListener drops a click on any debounced view that arrives before the
        // main thread re-enables clicks, so a quick double tap runs only one handler.
        viewUserName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserNameClicked(v);
            }
        });
        viewUserImage = Utils.findRequiredView(source, R.id.image_user, "field 'userImageView' and method 'onUserImageClicked'");
        target.userImageView = Utils.castView(viewUserImage, R.id.image_user, "field 'userImageView'", ImageView.class);
        viewUserImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserImageClicked(v);
            }
        });

        // Logout, My Refund, QR code, user info, feedback, update, settings and about are
        // click-only: none of them is stored on the fragment.
        viewLogout = Utils.findRequiredView(source, R.id.logout_btn, "method 'onLogoutClicked'");
        viewLogout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoutClicked(v);
            }
        });

        viewMyRefund = Utils.findRequiredView(source, R.id.myrefund_layout, "method 'onMyRefundClicked'");
        viewMyRefund.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyRefundClicked(v);
            }
        });
        viewQrCode = Utils.findRequiredView(source, R.id.qrcode_layout, "method 'onQRCodeClicked'");
        viewQrCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQRCodeClicked(v);
            }
        });
        viewUserInfo = Utils.findRequiredView(source, R.id.user_info_layout, "method 'onUserInfoClicked'");
        viewUserInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserInfoClicked(v);
            }
        });
        viewFeedback = Utils.findRequiredView(source, R.id.suggestion_feedback_layout, "method 'onFeedbackClicked'");
        viewFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeedbackClicked(v);
            }
        });
        viewUpdateVersion = Utils.findRequiredView(source, R.id.update_version_layout, "method 'onUpdateClicked'");
        viewUpdateVersion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateClicked(v);
            }
        });
        viewSettings = Utils.findRequiredView(source, R.id.settings_layout, "method 'onSettingsClicked'");
        viewSettings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSettingsClicked(v);
            }
        });
        viewAbout = Utils.findRequiredView(source, R.id.about_layout, "method 'onAboutClicked'");
        viewAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAboutClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind call
        // throws instead of running again.
        UserCenterFragment target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding views after its layout is gone.
        target.updateVersionTv=null;
        target.logoutLayout = null;
        target.userNameTV = null;
        target.userImageView = null;

        // Removing each listener breaks the link from the view back to the fragment, since every
        // listener captures target. Dropping the local reference afterwards releases the view from
        // this object.
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewUserImage.setOnClickListener(null);
        viewUserImage = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewMyRefund.setOnClickListener(null);
        viewMyRefund = null;
        viewQrCode.setOnClickListener(null);
        viewQrCode = null;
        viewUserInfo.setOnClickListener(null);
        viewUserInfo = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewUpdateVersion.setOnClickListener(null);
        viewUpdateVersion = null;
        viewSettings.setOnClickListener(null);
        viewSettings = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
    }
}
