/*
 * Stateless error callback shared as one instance; it only reads the throwable's message, so
 * errors reach neither the view nor a log.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class RefundErrorAction implements Action1 {

	private static final RefundErrorAction INSTANCE = new RefundErrorAction();

	private RefundErrorAction() {
	}

	public static Action1 getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Object throwable) {
		((Throwable)throwable).getMessage();
	}

}
