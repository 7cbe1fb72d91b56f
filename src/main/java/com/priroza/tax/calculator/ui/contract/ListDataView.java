/*
 * Contract for a list shown in a dialog, implemented by AdapterDialog: a controller supplies a
 * selectable adapter and selection listener, pushes items, loading state or errors, and can close
 * the dialog.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;

import java.util.List;

public interface ListDataView<T> {
	void dismissDialog();

	void setAdapter(SelectableListAdapter<T> adapter);

	void updateAdapter(SelectableListAdapter<T> oldAdapter, SelectableListAdapter<T> newAdapter);

	void setItemChangeListener(SelectableListAdapter.ItemSelectionListener<T> listener);

	void showError(Throwable throwable);

	void showItems(List<T> items);

	void setLoading(boolean b);
}
