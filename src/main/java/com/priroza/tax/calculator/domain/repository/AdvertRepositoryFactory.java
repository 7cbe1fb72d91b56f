/*
 * Builds AdvertRepository instances for injection from three providers: a Retrofit factory, user
 * preferences and a scheduler provider. Each get call asks every provider for a value again and
 * constructs a new repository, so this class caches no instance.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertRepositoryFactory implements Factory<AdvertRepository> {
    private final Provider<RetrofitFactory> retrofitProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public AdvertRepositoryFactory(
            Provider<RetrofitFactory> retrofitProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and only throws on the first get.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert userPreferencesProvider != null;
        this.userPreferencesProvider = userPreferencesProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AdvertRepository get() {
        return createAdvertRepository();
    }

    /**
     * Every call runs the repository constructor, which builds a new REST client each time.
     */
    public AdvertRepository createAdvertRepository() {
        return new AdvertRepository(
                retrofitProvider.get(), userPreferencesProvider.get(), schedulerProvider.get());
    }

    /**
     * Static entry point that wraps the three providers in a new factory and returns it through
     * the Factory interface.
     */
    public static Factory<AdvertRepository> create(
            Provider<RetrofitFactory> retrofitProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new AdvertRepositoryFactory(retrofitProvider, userPreferencesProvider, schedulerProvider);
    }
}
