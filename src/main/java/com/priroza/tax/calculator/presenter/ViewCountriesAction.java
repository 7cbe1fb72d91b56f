/*
 * Final success callback of the country-list chain. It casts the emitted value to
 * SelectableListAdapter and gives it to the held view, so the value must be an adapter, as
 * PresenterAdapterMapper supplies.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;

import rx.functions.Action1;

final class ViewCountriesAction implements Action1 {

	private final ListDataView view;

	private ViewCountriesAction(ListDataView view) {
		this.view = view;
	}

	public static Action1 create(ListDataView view) {
		return new ViewCountriesAction(view);
	}

	@Override
	public void call(Object adapter) {
		this.view.setAdapter((SelectableListAdapter)adapter);
	}

}
