/*
 * Builds a new AirportPresenter on every get() call, taking the dialog adapter and the airport
 * source fresh from their providers each time; create() is the static entry point for wiring it
 * up. The null checks are Java assertions, so they run only when assertions are enabled.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.AirportSource;
import com.priroza.tax.calculator.ui.adapters.AirportDialogAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportPresenterFactory implements Factory<AirportPresenter> {

	private final Provider<AirportDialogAdapter> adapterProvider;
	private final Provider<AirportSource> airportRepositoryProvider;

	public AirportPresenterFactory(
			Provider<AirportDialogAdapter> adapterProvider,
			Provider<AirportSource> airportRepositoryProvider) {
		assert adapterProvider != null;
		this.adapterProvider = adapterProvider;
		assert airportRepositoryProvider != null;
		this.airportRepositoryProvider = airportRepositoryProvider;
	}

	@Override
	public AirportPresenter get() {
		return newInstance();
	}

	public AirportPresenter newInstance() {
		// Whether two presenters share one adapter depends on the adapter provider's scope.
		return new AirportPresenter(adapterProvider.get(),
				airportRepositoryProvider.get());
	}

	public static Factory<AirportPresenter> create(
			Provider<AirportDialogAdapter> adapterProvider,
			Provider<AirportSource> airportRepositoryProvider) {
		return new AirportPresenterFactory(adapterProvider,
				airportRepositoryProvider);
	}
}
