/*
 * Dagger-style factory that builds a new RefundRepository on each get, reading the Context from
 * its provider at that moment. The assert checks the provider only when assertions are enabled;
 * otherwise a null provider fails at the first get.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundRepositoryFactory implements Factory<RefundRepository> {
    private final Provider<Context> contextProvider;

    @Override public RefundRepository get() {
        return newInstance();
    }

    public RefundRepositoryFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public RefundRepository newInstance() {
        return new RefundRepository(contextProvider.get());
    }

    /**
     * Static shortcut to the constructor.
     */
    public static Factory<RefundRepository> create(Provider<Context> contextProvider) {
        return new RefundRepositoryFactory(contextProvider);
    }
}
