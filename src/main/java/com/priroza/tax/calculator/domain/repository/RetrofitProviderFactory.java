/*
 * Dagger-style factory that builds a new RetrofitProvider on each get, reading the
 * ErrorInterceptor from its provider at that moment. The assert checks the provider only when
 * assertions are enabled; otherwise a null provider fails at the first get with a
 * NullPointerException.
 */
package com.priroza.tax.calculator.domain.repository;

import javax.inject.Provider;

import com.priroza.tax.calculator.domain.error.ErrorInterceptor;

import dagger.internal.Factory;

public final class RetrofitProviderFactory implements Factory<RetrofitProvider> {
    private final Provider<ErrorInterceptor> provider;

    @Override public RetrofitProvider get() {
        return newInstance();
    }

    public RetrofitProviderFactory(Provider<ErrorInterceptor> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public RetrofitProvider newInstance() {
        return new RetrofitProvider(provider.get());
    }

    /**
     * Static shortcut to the constructor.
     */
    public static Factory<RetrofitProvider> create(Provider<ErrorInterceptor> provider) {
        return new RetrofitProviderFactory(provider);
    }
}
