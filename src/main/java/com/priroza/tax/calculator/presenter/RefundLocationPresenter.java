/*
 * Loads every refund location, groups it by country, sorts countries and locations by their
 * localized titles, and wraps the result in a RefundLocationAdapter shown on the attached
 * ListItemsView. The adapter is cached in a field, so later loads and state save or restore reuse
 * it. The helper funcs and actions read view, adapter, resources, collator and locationComparator
 * directly, which is why these fields are package-visible.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;
import android.os.Bundle;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.model.RefundLocation;
import com.priroza.tax.calculator.domain.repository.contract.RefundLocationSource;
import com.priroza.tax.calculator.presenter.base.BasePresenter;
import com.priroza.tax.calculator.ui.adapters.RefundLocationAdapter;
import com.priroza.tax.calculator.ui.contract.BaseView;
import com.priroza.tax.calculator.ui.contract.ListItemsView;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class RefundLocationPresenter implements BasePresenter {

	ListItemsView view;
	final Resources resources;
	RefundLocationAdapter adapter;
	private final RefundLocationSource refundLocationRepository;
	private final SchedulerProvider refundUseCase;
	/**
	 * The collator takes the default locale at construction time, and this instance keeps that
	 * locale for its whole life.
	 */
	final Collator collator = Collator.getInstance(Locale.getDefault());
	/**
	 * Orders locations by the resource string of their titleId, compared with the locale collator.
	 */
	final Comparator<RefundLocation> locationComparator = new Comparator() {
		@Override
		public int compare(Object obj, Object obj2) {
			return compareLocations((RefundLocation) obj, (RefundLocation) obj2);
		}

		public int compareLocations(RefundLocation location1, RefundLocation location2) {
			return collator.compare(
				resources.getString(location1.getTitleId()),
				resources.getString(location2.getTitleId()));
		}
	};

	@Inject
	public RefundLocationPresenter(Resources resources, RefundLocationSource refundLocationRepository,
								   SchedulerProvider refundUseCase) {
		this.refundUseCase = refundUseCase;
		this.resources = resources;
		this.refundLocationRepository = refundLocationRepository;
	}

	@Override
	public void start() {
	}

	@Override
	public void attachView(BaseView view) {
		this.view = (ListItemsView) view;
	}

	@Override
	public void destroy() {
		// Only the view is dropped; the cached adapter survives for the next attach.
		view = null;
	}

	@Override
	public void stop() {
	}

	public void loadLocations(RefundLocationAdapter.RefundLocationListener listener) {
		// A cached adapter is reused without reloading, and that branch calls the view without a
		// null check, so attachView must come first. Otherwise Observable.just evaluates
		// getRefundLocations() right away on the calling thread, and only delivery moves to the
		// provided scheduler.
		if (adapter != null) {
			view.setItemAdapter(adapter);
		} else {
			// The whole array is emitted as one item and grouped by country
			Observable.just((Object) refundLocationRepository.getRefundLocations())
				.flatMap(RefundLocationGroupFunc.getInstance())
				.toSortedList(RefundLocationSortFunc.create(this))
				.map(AdapterCreateFunc.create(listener))
				.observeOn(refundUseCase.getScheduler())
				.subscribe(AdapterSuccessAction.create(this), RefundLocationErrorAction.create(this));
		}
	}

	public void saveState(Bundle bundle) {
		if (adapter != null) {
			adapter.onSaveInstanceState(bundle);
		}
	}

	public void restoreState(Bundle bundle) {
		if (adapter != null && bundle != null) {
			adapter.onRestoreInstanceState(bundle);
		}
	}
}
