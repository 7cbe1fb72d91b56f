/*
 * Builds a MaterialDialog whose body is a RecyclerView over a SelectableListAdapter, and acts as
 * the list view for an AdapterDialogController. A caller configures the builder through
 * setAdapter, wires selection through setItemChangeListener, then calls build or show. Both build
 * and show record the created dialog, so dismissDialog and showError can close it later.
 * Subclasses only supply the title resource.
 */
package com.priroza.tax.calculator.ui.dialog2;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;

import java.util.List;

/**
 * Abstract class for creating dialogs with RecyclerView
 */

public abstract class AdapterDialog<T> extends MaterialDialog.Builder implements ListDataView<T> {
	/**
	 * Set by build or show; it stays null until one of them runs, and until then dismissDialog
	 * does nothing.
	 */
	private MaterialDialog dialog;
	public final AdapterDialogController<T> controller;

	protected AdapterDialog(Context context, AdapterDialogController<T> presenter) {
		super(context);
		controller = presenter;
	}

	@Override
	public MaterialDialog build() {
		dialog = super.build();
		return dialog;
	}

	@Override
	public MaterialDialog show() {
		dialog = super.show();
		return dialog;
	}

	@Override
	public void dismissDialog() {
		if (dialog != null) dialog.dismiss();
	}

	@Override
	public void setAdapter(SelectableListAdapter<T> adapter) {
		// These are builder settings, so they only reach dialogs created by a later build or show
		// call.
		title(getTitleRes());
		backgroundColorRes(android.R.color.white);
		titleColorRes(R.color.dialog_text_color);

		RecyclerView recyclerView = new RecyclerView(context);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setAdapter(adapter);
		// false keeps the RecyclerView out of a wrapping ScrollView, because the list scrolls by
		// itself.
		customView(recyclerView, false);
		negativeText(R.string.btn_cancel);
		onNegative(DismissListener.getInstance());
	}

	@Override
	public void updateAdapter(SelectableListAdapter<T> oldAdapter, SelectableListAdapter<T> newAdapter) {

	}

	@Override
	public void setItemChangeListener(SelectableListAdapter.ItemSelectionListener<T> listener) {
		controller.setView(this);
		controller.setItemChangeListener(listener);
	}

	@Override
	public void showError(Throwable throwable) {
		// The dialog is closed before the toast appears, so the error is not shown over an open
		// list.
		dismissDialog();
		Toast.makeText(context, context.getString(R.string.toast_error_format, throwable.getMessage()),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void showItems(List<T> items) {

	}

	@Override
	public void setLoading(boolean isLoading) {

	}

	protected abstract int getTitleRes();
}
