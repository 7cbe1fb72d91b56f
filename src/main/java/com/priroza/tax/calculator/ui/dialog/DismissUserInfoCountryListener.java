/*
 * Stateless singleton that dismisses the dialog whose button fired it; UserInfoCountryDialog
 * registers it as its cancel handler. The constructor is private, so the static instance is the
 * only instance.
 */
package com.priroza.tax.calculator.ui.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DismissUserInfoCountryListener implements MaterialDialog.SingleButtonCallback {

    private static final DismissUserInfoCountryListener instance = new DismissUserInfoCountryListener();

    private DismissUserInfoCountryListener() {
    }

    public static MaterialDialog.SingleButtonCallback getInstance() {
        return instance;
    }

    /**
     * The action argument is unused, so every button using this callback closes the dialog.
     */
    @Override
    public void onClick(final MaterialDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }
}
