/*
 * Dagger factory with no dependencies: create returns one shared instance, and each get() builds a
 * new QrCodePresenter.
 */
package com.priroza.tax.calculator.presenter;

import dagger.internal.Factory;

public final class QrCodePresenterFactory implements Factory<QrCodePresenter> {

	private static final QrCodePresenterFactory INSTANCE = new QrCodePresenterFactory();

	@Override
	public QrCodePresenter get() {
		return new QrCodePresenter();
	}

	public static Factory<QrCodePresenter> create() {
		return INSTANCE;
	}

}
