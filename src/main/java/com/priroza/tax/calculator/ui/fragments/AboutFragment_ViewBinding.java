/*
 * Connects AboutFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's click handlers. unbind reverses this by clearing the fields and listeners;
 * ButterKnife.bind returns this object as the Unbinder that AboutFragment releases in
 * onDestroyView. A second unbind throws, because target is already null by then.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class AboutFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and relies on that to detect a repeated call.
     */
    private AboutFragment target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View imprintButton;
    private View updateVersionLayout;
    private View contactButton;

    @UiThread
    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the field or method name when the id is missing, so the
        // about layout must contain every id used here.
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionTv'", TextView.class);
        target.copyrightCn = Utils.findRequiredView(source, R.id.tv_copyrights_cn, "field 'copyrightCn'");
        target.copyrightEn = Utils.findRequiredView(source, R.id.tv_copyrights_en, "field 'copyrightEn'");
        target.updateVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_update_version, "field 'updateVersionTv'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_imprint, "method 'onImprintClicked'");
        imprintButton = view;
        // The debouncing listener drops extra clicks that come in quick succession, so a fast
        // double tap opens one imprint screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImprintClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_version_layout, "method 'onUpdateClicked'");
        updateVersionLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onContactClicked'");
        contactButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContactClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutFragment target = this.target;
        // Guards against unbinding twice, which would otherwise reach listener views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionTv = null;
        target.copyrightCn = null;
        target.copyrightEn = null;
        target.updateVersionTv = null;
        target.email = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        imprintButton.setOnClickListener(null);
        imprintButton = null;
        updateVersionLayout.setOnClickListener(null);
        updateVersionLayout = null;
        contactButton.setOnClickListener(null);
        contactButton = null;
    }
}
