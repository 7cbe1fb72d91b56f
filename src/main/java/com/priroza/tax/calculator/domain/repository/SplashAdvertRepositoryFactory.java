/*
 * Dagger-style factory that creates a new SplashAdvertRepository on each get. It reads the
 * Context, UserPreferences and RetrofitFactory from their providers at that moment. The repository
 * builds its API proxy in its constructor, so each get also builds a new proxy. The asserts check
 * the providers only when assertions are enabled; otherwise a null provider fails at the first get
 * with a NullPointerException.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import dagger.internal.Factory;

public final class SplashAdvertRepositoryFactory implements Factory<SplashAdvertRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<UserPreferences> advertStoreProvider;
    private final Provider<RetrofitFactory> retrofitBuilderProvider;

    @Override public SplashAdvertRepository get() {
        return newInstance();
    }

    public SplashAdvertRepositoryFactory(Provider<Context> contextProvider,
                                  Provider<UserPreferences> advertStoreProvider,
                                  Provider<RetrofitFactory> retrofitBuilderProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert advertStoreProvider != null;
        this.advertStoreProvider = advertStoreProvider;
        assert retrofitBuilderProvider != null;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public SplashAdvertRepository newInstance() {
        // Providers are passed in the repository constructor's order: context, preferences, then
        // Retrofit factory.
        return new SplashAdvertRepository(contextProvider.get(), advertStoreProvider.get(), retrofitBuilderProvider.get());
    }

    /**
     * Static shortcut to the constructor.
     */
    public static Factory<SplashAdvertRepository> create(Provider<Context> contextProvider,
                                            Provider<UserPreferences> advertStoreProvider,
                                            Provider<RetrofitFactory> retrofitBuilderProvider) {
        return new SplashAdvertRepositoryFactory(contextProvider, advertStoreProvider, retrofitBuilderProvider);
    }
}
