/*
 * Dagger factory that builds a new AdvertPresenter on every get() call, pulling an AdvertSource
 * from the provider each time.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.AdvertSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdvertPresenterFactory implements Factory<AdvertPresenter> {

	private final Provider<AdvertSource> repositoryProvider;

	public AdvertPresenterFactory(Provider<AdvertSource> repositoryProvider) {
		// This check runs only when the JVM has assertions enabled; otherwise a null provider
		// fails later, in get().
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public AdvertPresenter get() {
		return new AdvertPresenter(repositoryProvider.get());
	}

	public static Factory<AdvertPresenter> create(Provider<AdvertSource> repositoryProvider) {
		return new AdvertPresenterFactory(repositoryProvider);
	}

}
