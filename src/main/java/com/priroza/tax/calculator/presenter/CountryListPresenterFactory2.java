/*
 * Builds CountryListPresenter2 instances through Dagger's Factory interface. It holds one Provider
 * for each constructor dependency, and on each get it asks every provider for a value and passes
 * the values to the constructor in its parameter order. The static create does nothing more than
 * call the constructor.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import javax.inject.Provider;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.ui.adapters.PurchaseCountryAdapter;

import dagger.internal.Factory;

public final class CountryListPresenterFactory2 implements Factory<CountryListPresenter2> {
    private final Provider<Resources> resourcesProvider;

    private final Provider<PurchaseCountryAdapter> adapterProvider;

    /**
     * Supplies the store that the presenter keeps as countryRepository; it is the third
     * constructor argument.
     */
    private final Provider<CalculatorStore> selectionRepositoryProvider;

    private final Provider<LanguageStore> localeRepositoryProvider;

    private final Provider<SchedulerProvider> settingsProvider;

    public CountryListPresenterFactory2(
            Provider<Resources> resourcesProvider,
            Provider<PurchaseCountryAdapter> adapterProvider,
            Provider<CalculatorStore> selectionRepositoryProvider,
            Provider<LanguageStore> localeRepositoryProvider,
            Provider<SchedulerProvider> settingsProvider) {
        // These asserts run only when the JVM has assertions enabled; without them a null provider
        // is stored and fails later, when get calls it.
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert selectionRepositoryProvider != null;
        this.selectionRepositoryProvider = selectionRepositoryProvider;
        assert localeRepositoryProvider != null;
        this.localeRepositoryProvider = localeRepositoryProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public CountryListPresenter2 get() {
        return new CountryListPresenter2(
                resourcesProvider.get(),
                adapterProvider.get(),
                selectionRepositoryProvider.get(),
                localeRepositoryProvider.get(),
                settingsProvider.get());
    }

    /**
     * Gives the same result as calling the public constructor with the same providers.
     */
    public static Factory<CountryListPresenter2> create(
            Provider<Resources> resourcesProvider,
            Provider<PurchaseCountryAdapter> adapterProvider,
            Provider<CalculatorStore> selectionRepositoryProvider,
            Provider<LanguageStore> localeRepositoryProvider,
            Provider<SchedulerProvider> settingsProvider) {
        return new CountryListPresenterFactory2(
                resourcesProvider,
                adapterProvider,
                selectionRepositoryProvider,
                localeRepositoryProvider,
                settingsProvider);
    }
}
