/*
 * Builds a new NewsPresenter on each get() call from an AdvertSource taken fresh from the
 * provider; create() is the static entry point, and the null check is an assertion that runs only
 * with assertions enabled.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.AdvertSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxPresenterFactory implements Factory<NewsPresenter> {

	private final Provider<AdvertSource> sourceProvider;

	public TaxPresenterFactory(Provider<AdvertSource> sourceProvider) {
		assert sourceProvider != null;
		this.sourceProvider = sourceProvider;
	}

	@Override
	public NewsPresenter get() {
		return newInstance();
	}

	public NewsPresenter newInstance() {
		return new NewsPresenter(sourceProvider.get());
	}

	public static Factory<NewsPresenter> create(
			Provider<AdvertSource> sourceProvider) {
		return new TaxPresenterFactory(sourceProvider);
	}
}
