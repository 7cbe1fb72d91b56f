/*
 * Success callback of the location pipeline: it caches the built adapter on the presenter and
 * shows it only if a view is still attached.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.ui.adapters.RefundLocationAdapter;

import rx.functions.Action1;

final class AdapterSuccessAction implements Action1 {

	private final RefundLocationPresenter presenter;

	private AdapterSuccessAction(RefundLocationPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(RefundLocationPresenter presenter) {
		return new AdapterSuccessAction(presenter);
	}

	@Override
	public void call(Object t) {
		RefundLocationAdapter adapter = (RefundLocationAdapter) t;
		// The adapter is cached even with no view attached, so a later loadLocations reuses it
		// instead of rebuilding.
		presenter.adapter = adapter;
		if (presenter.view != null) {
			presenter.view.setItemAdapter(adapter);
		}
	}
}
