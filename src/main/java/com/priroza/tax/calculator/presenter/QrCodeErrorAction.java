/*
 * Error callback of QR saving: it clears the view's up-to-date flag and shows the throwable's
 * message.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class QrCodeErrorAction implements Action1 {

	private final QrCodePresenter presenter;

	private QrCodeErrorAction(QrCodePresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(QrCodePresenter presenter) {
		return new QrCodeErrorAction(presenter);
	}

	@Override
	public void call(Object t) {
		// view is read without a null check, so setView must have run before the save started.
		presenter.view.setUpToDate(false);
		presenter.view.showUpdateText(((Throwable) t).getMessage());
	}

}
