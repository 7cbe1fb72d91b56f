/*
 * Builds a new CurrencyRatePresenter on each get call, pulling each of its six dependencies fresh
 * from its own provider and passing them to the presenter's injected constructor.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.parser.ExpressionParser;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.FavoriteCurrencyStore;
import com.priroza.tax.calculator.domain.repository.contract.QueryRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CurrencyRatePresenterFactory implements Factory<CurrencyRatePresenter> {

    /**
     * One provider per constructor parameter, kept in the constructor's parameter order.
     */
    private final Provider<FavoriteCurrencyStore> currencyRepositoryProvider;
    private final Provider<CalculatorStore> rateRepositoryProvider;
    private final Provider<QueryRemoteSource> rateQueryApiProvider;
    private final Provider<ExpressionParser> amountParserProvider;
    /**
     * Both scheduler providers have the same type, so only their position tells the ui scheduler
     * from the executor one; swapping them would still compile but would run view updates and
     * background work on the other threads.
     */
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<Scheduler> ioSchedulerProvider;

    @Override
    public CurrencyRatePresenter get() {
        return this.newInstance();
    }

    public CurrencyRatePresenterFactory(Provider<FavoriteCurrencyStore> currencyRepositoryProvider,
                                        Provider<CalculatorStore> rateRepositoryProvider,
                                        Provider<QueryRemoteSource> rateQueryApiProvider,
                                        Provider<ExpressionParser> amountParserProvider,
                                        Provider<Scheduler> uiSchedulerProvider,
                                        Provider<Scheduler> ioSchedulerProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails only when newInstance calls it.
        assert currencyRepositoryProvider != null;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        assert rateRepositoryProvider != null;
        this.rateRepositoryProvider = rateRepositoryProvider;
        assert rateQueryApiProvider != null;
        this.rateQueryApiProvider = rateQueryApiProvider;
        assert amountParserProvider != null;
        this.amountParserProvider = amountParserProvider;
        assert uiSchedulerProvider != null;
        this.uiSchedulerProvider = uiSchedulerProvider;
        assert ioSchedulerProvider != null;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    public CurrencyRatePresenter newInstance() {
        // Arguments follow the presenter constructor's order: the two stores, remote source,
        // parser, then the ui and executor schedulers.
        return new CurrencyRatePresenter(currencyRepositoryProvider.get(), rateRepositoryProvider.get(), rateQueryApiProvider.get(), amountParserProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
    }

    public static Factory<CurrencyRatePresenter> create(Provider<FavoriteCurrencyStore> currencyRepositoryProvider,
                                                        Provider<CalculatorStore> rateRepositoryProvider,
                                                        Provider<QueryRemoteSource> rateQueryApiProvider,
                                                        Provider<ExpressionParser> amountParserProvider,
                                                        Provider<Scheduler> uiSchedulerProvider,
                                                        Provider<Scheduler> ioSchedulerProvider) {
        // Static entry point returning the same factory as the constructor, typed as the Factory
        // interface.
        return new CurrencyRatePresenterFactory(currencyRepositoryProvider, rateRepositoryProvider, rateQueryApiProvider, amountParserProvider, uiSchedulerProvider, ioSchedulerProvider);
    }
}
