/*
 * Sets RefundListPresenter's package-private currencyRepository field, the one dependency not
 * passed through its constructor, taking a value from the provider on every injection.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundListPresenterMembersInjector
        implements
        MembersInjector<RefundListPresenter> {

    private final Provider<CalculatorStore> currencyRepositoryProvider;

    public RefundListPresenterMembersInjector(
            Provider<CalculatorStore> currencyRepositoryProvider) {
        assert currencyRepositoryProvider != null;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
    }

    public static MembersInjector<RefundListPresenter> create(
            Provider<CalculatorStore> currencyRepositoryProvider) {
        return new RefundListPresenterMembersInjector(currencyRepositoryProvider);
    }

    @Override
    public void injectMembers(RefundListPresenter instance) {
        // A null instance fails at once with a clear message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.currencyRepository = currencyRepositoryProvider.get();
    }

    /**
     * Static variant for the single field; unlike injectMembers it has no explicit null check, so
     * a null instance fails at the write.
     */
    public static void injectCurrencyRepository(
            RefundListPresenter instance, Provider<CalculatorStore> currencyRepositoryProvider) {
        instance.currencyRepository = currencyRepositoryProvider.get();
    }
}
