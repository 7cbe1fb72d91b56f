/*
 * Stateless singleton button callback that dismisses the dialog that invoked it;
 * PurchaseCountryDialog wires it to its cancel button. The private constructor keeps the static
 * instance the only one.
 */
package com.priroza.tax.calculator.ui.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DismissCountryListener implements MaterialDialog.SingleButtonCallback {

    private static final DismissCountryListener instance = new DismissCountryListener();

    private DismissCountryListener() {
    }

    public static MaterialDialog.SingleButtonCallback getInstance() {
        return instance;
    }

    @Override
    public void onClick(final MaterialDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }
}
