/*
 * Controller side of a list dialog: AdapterDialog first hands it the dialog as its view, then the
 * selection listener.
 */
package com.priroza.tax.calculator.ui.dialog2;

import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;

public interface AdapterDialogController<T> {
	void setView(ListDataView<T> view);

	void setItemChangeListener(SelectableListAdapter.ItemSelectionListener<T> listener);
}
