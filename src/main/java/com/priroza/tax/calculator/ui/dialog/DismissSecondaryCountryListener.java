/*
 * One shared, stateless button callback that dismisses its dialog; SecondaryCountryDialog attaches
 * it to the cancel button. The private constructor means getInstance always returns the same
 * object.
 */
package com.priroza.tax.calculator.ui.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DismissSecondaryCountryListener implements MaterialDialog.SingleButtonCallback {

    private static final DismissSecondaryCountryListener instance = new DismissSecondaryCountryListener();

    private DismissSecondaryCountryListener() {
    }

    public static MaterialDialog.SingleButtonCallback getInstance() {
        return instance;
    }

    /**
     * The button pressed is not checked; dismissal happens for whichever button invokes this.
     */
    @Override
    public void onClick(final MaterialDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }
}
