/*
 * Error callback that passes the Throwable, together with the held presenter, to
 * RefundSubmitPresenter.onRefundSaveFailed, with the same behavior as PresenterErrorAction.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class PresenterRetryErrorAction implements Action1 {

	private final RefundSubmitPresenter presenter;

	private PresenterRetryErrorAction(RefundSubmitPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(RefundSubmitPresenter presenter) {
		return new PresenterRetryErrorAction(presenter);
	}

	@Override
	public void call(Object throwable) {
		RefundSubmitPresenter.onRefundSaveFailed(this.presenter, (Throwable)throwable);
	}

}
