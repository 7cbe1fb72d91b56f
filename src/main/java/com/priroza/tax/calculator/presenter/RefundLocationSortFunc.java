/*
 * Comparator used by toSortedList to order country groups by comparing their localized country
 * titles with the presenter's collator.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.RefundLocationListObject;

import java.util.Collections;

import rx.functions.Func2;

final class RefundLocationSortFunc implements Func2 {

	private final RefundLocationPresenter presenter;

	private RefundLocationSortFunc(RefundLocationPresenter presenter) {
		this.presenter = presenter;
	}

	public static Func2 create(RefundLocationPresenter presenterModule) {
		return new RefundLocationSortFunc(presenterModule);
	}

	@Override
	public Object call(Object o, Object o2) {
		RefundLocationListObject item1 = (RefundLocationListObject) o;
		RefundLocationListObject item2 = (RefundLocationListObject) o2;
		// Each comparison also sorts both groups' child lists in place by location title; this
		// repeats across comparisons, but re-sorting an already sorted list leaves it unchanged.
		Collections.sort(item1.getChildItemList(), presenter.locationComparator);
		Collections.sort(item2.getChildItemList(), presenter.locationComparator);
		return presenter.collator.compare(
				presenter.resources.getString(item1.getCountry().getTitleId()),
				presenter.resources.getString(item2.getCountry().getTitleId()));
	}
}
