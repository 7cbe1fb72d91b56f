/*
 * Error callback of the country-list chain that casts the value to Throwable and passes it to the
 * held view's showError.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.ui.contract.ListDataView;

import rx.functions.Action1;

final class ViewErrorAction implements Action1 {

	private final ListDataView view;

	private ViewErrorAction(ListDataView view) {
		this.view = view;
	}

	public static Action1 create(ListDataView view) {
		return new ViewErrorAction(view);
	}

	@Override
	public void call(Object throwable) {
		this.view.showError((Throwable)throwable);
	}

}
