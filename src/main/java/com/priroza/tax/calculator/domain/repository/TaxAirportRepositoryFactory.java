/*
 * Dagger-style factory that builds a new TaxAirportRepository on each get from the Resources and
 * LanguageStore providers, read at that moment. create only wraps the constructor. The asserts
 * check the providers only when assertions are enabled; otherwise a null provider fails at the
 * first get.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import javax.inject.Provider;

import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import dagger.internal.Factory;

public final class TaxAirportRepositoryFactory implements Factory<TaxAirportRepository> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<LanguageStore> settingsProvider;

    @Override public TaxAirportRepository get() {
        return newInstance();
    }

    public TaxAirportRepositoryFactory(Provider<Resources> resourcesProvider,
                                  Provider<LanguageStore> settingsProvider) {
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public TaxAirportRepository newInstance() {
        // Each call returns a separate repository; whether the dependencies are shared depends on
        // the providers.
        return new TaxAirportRepository(resourcesProvider.get(), settingsProvider.get());
    }

    public static Factory<TaxAirportRepository> create(Provider<Resources> resourcesProvider,
                                          Provider<LanguageStore> settingsProvider) {
        return new TaxAirportRepositoryFactory(resourcesProvider, settingsProvider);
    }
}
