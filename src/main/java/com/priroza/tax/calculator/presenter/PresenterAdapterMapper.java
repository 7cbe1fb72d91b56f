/*
 * Maps any input to the presenter's adapter, which lets the country-list chain hand the adapter to
 * its subscriber once the countries have been loaded into it.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Func1;

final class PresenterAdapterMapper implements Func1 {

	private final PurchaseCountryListPresenter presenter;

	private PresenterAdapterMapper(PurchaseCountryListPresenter presenter) {
		this.presenter = presenter;
	}

	public static Func1 create(PurchaseCountryListPresenter presenter) {
		return new PresenterAdapterMapper(presenter);
	}

	@Override
	public Object call(Object purchaseCountry) {
		return this.presenter.adapter;
	}

}
