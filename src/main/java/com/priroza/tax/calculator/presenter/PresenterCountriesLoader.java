/*
 * Step of the country-list chain that takes the sorted countries, loads them into the presenter's
 * adapter and its countries search list, and returns the currently selected country from the
 * store.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import java.util.List;

import rx.functions.Func1;

final class PresenterCountriesLoader implements Func1 {

	private final PurchaseCountryListPresenter presenter;

	private PresenterCountriesLoader(PurchaseCountryListPresenter presenter) {
		this.presenter = presenter;
	}

	public static Func1 create(PurchaseCountryListPresenter presenter) {
		return new PresenterCountriesLoader(presenter);
	}

	@Override
	public Object call(Object purchaseCountries) {
		// Prepopulate data for future search.
		this.presenter.adapter.setItems((List<PurchaseCountry>)purchaseCountries);
		// Clearing and then calling addAll keeps the presenter's list instance, which
		// filterCountries reads later.
		this.presenter.countries.clear();
		this.presenter.countries.addAll((List<PurchaseCountry>)purchaseCountries);
		// Load currently selected country
		return this.presenter.countryRepository.getCountry();
	}

}
