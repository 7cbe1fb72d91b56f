/*
 * Builds CurrencyListPresenter2 instances through Dagger's Factory interface. It holds one
 * Provider for each constructor dependency, and on each get it asks every provider for a value and
 * passes the values to the constructor in its parameter order. The static create does nothing more
 * than call the constructor.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import javax.inject.Provider;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.ui.adapters.CurrencyAdapter;

import dagger.internal.Factory;

public final class CurrencyListPresenterFactory2 implements Factory<CurrencyListPresenter2> {
    private final Provider<Resources> resourcesProvider;

    private final Provider<CurrencyAdapter> adapterProvider;

    /**
     * Supplies the store that the presenter keeps as currencyRepository; it is the third
     * constructor argument.
     */
    private final Provider<CalculatorStore> currencyRepositoryProvider;

    private final Provider<LanguageStore> localeRepositoryProvider;

    private final Provider<SchedulerProvider> settingsProvider;

    public CurrencyListPresenterFactory2(
            Provider<Resources> resourcesProvider,
            Provider<CurrencyAdapter> adapterProvider,
            Provider<CalculatorStore> currencyRepositoryProvider,
            Provider<LanguageStore> localeRepositoryProvider,
            Provider<SchedulerProvider> settingsProvider) {
        // These asserts run only when the JVM has assertions enabled; without them a null provider
        // is stored and fails later, when get calls it.
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert currencyRepositoryProvider != null;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        assert localeRepositoryProvider != null;
        this.localeRepositoryProvider = localeRepositoryProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public CurrencyListPresenter2 get() {
        return new CurrencyListPresenter2(
                resourcesProvider.get(),
                adapterProvider.get(),
                currencyRepositoryProvider.get(),
                localeRepositoryProvider.get(),
                settingsProvider.get());
    }

    /**
     * Gives the same result as calling the public constructor with the same providers.
     */
    public static Factory<CurrencyListPresenter2> create(
            Provider<Resources> resourcesProvider,
            Provider<CurrencyAdapter> adapterProvider,
            Provider<CalculatorStore> currencyRepositoryProvider,
            Provider<LanguageStore> localeRepositoryProvider,
            Provider<SchedulerProvider> settingsProvider) {
        return new CurrencyListPresenterFactory2(
                resourcesProvider,
                adapterProvider,
                currencyRepositoryProvider,
                localeRepositoryProvider,
                settingsProvider);
    }
}
