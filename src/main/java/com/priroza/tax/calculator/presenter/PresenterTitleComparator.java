/*
 * Orders two purchase countries by their localized titles, resolving each title through the
 * presenter's resources and comparing the titles with the presenter's collator, for use in
 * toSortedList.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import rx.functions.Func2;

final class PresenterTitleComparator implements Func2 {

	private final PurchaseCountryListPresenter presenter;

	private PresenterTitleComparator(PurchaseCountryListPresenter presenter) {
		this.presenter = presenter;
	}

	public static Func2 create(PurchaseCountryListPresenter presenter) {
		return new PresenterTitleComparator(presenter);
	}

	@Override
	public Object call(Object purchaseCountry, Object purchaseCountry2) {
		String title1 = this.presenter.resources.getString(((PurchaseCountry) purchaseCountry).getTitleId());
		String title2 = this.presenter.resources.getString(((PurchaseCountry) purchaseCountry2).getTitleId());
		// The collator must already be set on the presenter; setView assigns it before it builds
		// the chain.
		return this.presenter.collator.compare(title1, title2);
	}

}
