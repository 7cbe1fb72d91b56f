/*
 * Single shared callback that closes the dialog it is attached to; CurrencyDialog uses it for its
 * cancel button. It holds no state, so one static instance serves every dialog.
 */
package com.priroza.tax.calculator.ui.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DismissCurrencyListener implements MaterialDialog.SingleButtonCallback {

    private static final DismissCurrencyListener instance = new DismissCurrencyListener();

    private DismissCurrencyListener() {
    }

    public static MaterialDialog.SingleButtonCallback getInstance() {
        return instance;
    }

    /**
     * The button pressed does not matter: every call dismisses.
     */
    @Override
    public void onClick(final MaterialDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }
}
