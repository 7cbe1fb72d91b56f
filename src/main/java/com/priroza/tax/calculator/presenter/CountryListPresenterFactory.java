/*
 * Builds a RefundSubmitPresenter from four providers, asking each provider for a value on every
 * get() call. The values are passed in a fixed constructor order: Resources, RefundDao,
 * TaxAirportSource, then LanguageStore. Only providers are held, so each presenter receives
 * whatever instances the providers return at that moment.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;
import com.priroza.tax.calculator.domain.repository.contract.TaxAirportSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryListPresenterFactory implements Factory<RefundSubmitPresenter> {
	private final Provider<Resources> resourcesProvider;
	/**
	 * Supplies the RefundDao, which is passed as the second constructor argument.
	 */
	private final Provider<RefundDao> countryRepositoryProvider;
	private final Provider<TaxAirportSource> taxRepositoryProvider;
	/**
	 * Supplies the LanguageStore, which is passed as the fourth constructor argument.
	 */
	private final Provider<LanguageStore> settingsRepositoryProvider;

	public CountryListPresenterFactory(Provider<Resources> resourcesProvider, Provider<RefundDao> countryRepositoryProvider, Provider<TaxAirportSource> taxRepositoryProvider, Provider<LanguageStore> settingsRepositoryProvider) {
		// These assertions run only when assertion checking is enabled; otherwise a null provider
		// surfaces as a NullPointerException in get().
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
		assert countryRepositoryProvider != null;
		this.countryRepositoryProvider = countryRepositoryProvider;
		assert taxRepositoryProvider != null;
		this.taxRepositoryProvider = taxRepositoryProvider;
		assert settingsRepositoryProvider != null;
		this.settingsRepositoryProvider = settingsRepositoryProvider;
	}

	@Override
	public RefundSubmitPresenter get() {
		// The four argument types differ, so a reordering here is caught at compile time.
		return new RefundSubmitPresenter(resourcesProvider.get(), countryRepositoryProvider.get(), taxRepositoryProvider.get(), settingsRepositoryProvider.get());
	}

	public static Factory<RefundSubmitPresenter> create(Provider<Resources> resourcesProvider, Provider<RefundDao> countryRepositoryProvider, Provider<TaxAirportSource> taxRepositoryProvider, Provider<LanguageStore> settingsRepositoryProvider) {
		return new CountryListPresenterFactory(resourcesProvider, countryRepositoryProvider, taxRepositoryProvider, settingsRepositoryProvider);
	}

}
