/*
 * Shared button callback with no state that closes whatever dialog it is attached to; getInstance
 * hands out one reused instance.
 */
package com.priroza.tax.calculator.ui.dialog2;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Listener for dialogs dismiss event
 */

final class DismissListener implements MaterialDialog.SingleButtonCallback {
	private static final DismissListener INSTANCE = new DismissListener();

	/**
	 * Private, so INSTANCE stays the only object of this class.
	 */
	private DismissListener() {
	}

	public static MaterialDialog.SingleButtonCallback getInstance() {
		return INSTANCE;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		dialog.dismiss();
	}
}
