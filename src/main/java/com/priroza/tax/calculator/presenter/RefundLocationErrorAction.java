/*
 * Error callback of the refund-location pipeline: it forwards the throwable to the view's
 * showError, or drops it when destroy has cleared the view.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class RefundLocationErrorAction implements Action1 {

	private final RefundLocationPresenter presenter;

	private RefundLocationErrorAction(RefundLocationPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(RefundLocationPresenter presenter) {
		return new RefundLocationErrorAction(presenter);
	}

	@Override
	public void call(Object t) {
		if (presenter.view != null) {
			presenter.view.showError((Throwable) t);
		}
	}

}
