/*
 * Rx map step that turns the sorted list of country groups into a RefundLocationAdapter, giving
 * every adapter it builds the listener passed to create.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.RefundLocationListObject;
import com.priroza.tax.calculator.ui.adapters.RefundLocationAdapter;

import java.util.List;

import rx.functions.Func1;

final class AdapterCreateFunc implements Func1 {

	private final RefundLocationAdapter.RefundLocationListener listener;

	private AdapterCreateFunc(RefundLocationAdapter.RefundLocationListener listener) {
		this.listener = listener;
	}

	public static Func1 create(RefundLocationAdapter.RefundLocationListener listener) {
		return new AdapterCreateFunc(listener);
	}

	@Override
	public Object call(Object item) {
		// The item must be a List of RefundLocationListObject; anything else throws
		// ClassCastException here.
		return new RefundLocationAdapter((List<RefundLocationListObject>) item, listener);
	}

}
