/*
 * Dagger factory whose get() builds a new SplashPresenter from a LanguageStore and a
 * VersionSource, each pulled from its provider on every call.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReservationPresenterFactory implements Factory<SplashPresenter> {

	private final Provider<LanguageStore> repositoryProvider;
	private final Provider<VersionSource> reservationRepositoryProvider;

	public ReservationPresenterFactory(Provider<LanguageStore> repositoryProvider,
									   Provider<VersionSource> reservationRepositoryProvider) {
		// These provider null checks run only when assertions are enabled.
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert reservationRepositoryProvider != null;
		this.reservationRepositoryProvider = reservationRepositoryProvider;
	}

	@Override
	public SplashPresenter get() {
		// The LanguageStore goes first and the VersionSource second, matching the SplashPresenter
		// constructor used here.
		return new SplashPresenter(repositoryProvider.get(), reservationRepositoryProvider.get());
	}

	/**
	 * Static entry point that wraps the two providers in a new factory on each call; no instance
	 * is cached.
	 */
	public static Factory<SplashPresenter> create(Provider<LanguageStore> repositoryProvider,
										   Provider<VersionSource> reservationRepositoryProvider) {
		return new ReservationPresenterFactory(repositoryProvider, reservationRepositoryProvider);
	}

}
