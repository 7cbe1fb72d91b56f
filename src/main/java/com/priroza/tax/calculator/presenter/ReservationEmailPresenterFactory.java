/*
 * Dagger factory whose get() builds a new ReservationEmailPresenter from the Resources and
 * UserPreferences values supplied by its two providers.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReservationEmailPresenterFactory implements Factory<ReservationEmailPresenter> {

	private final Provider<Resources> resourcesProvider;
	private final Provider<UserPreferences> repositoryProvider;

	public ReservationEmailPresenterFactory(Provider<Resources> resourcesProvider,
											Provider<UserPreferences> repositoryProvider) {
		// These null checks apply only when assertions are enabled; otherwise a null provider
		// fails on the first get().
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public ReservationEmailPresenter get() {
		// Both providers are queried on every call, so whether presenters share these values
		// depends on the providers.
		return new ReservationEmailPresenter(resourcesProvider.get(), repositoryProvider.get());
	}

	public static Factory<ReservationEmailPresenter> create(Provider<Resources> resourcesProvider,
													  Provider<UserPreferences> repositoryProvider) {
		return new ReservationEmailPresenterFactory(resourcesProvider, repositoryProvider);
	}

}
