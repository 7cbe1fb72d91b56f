/*
 * Builds TaxRefundPresenter instances through Dagger's Factory interface. It holds one Provider
 * for each constructor dependency, and on each get it asks every provider for a value and passes
 * the values to the constructor in its parameter order. The static create does nothing more than
 * call the constructor.
 */
package com.priroza.tax.calculator.presenter;

import javax.inject.Provider;

import com.priroza.tax.calculator.domain.parser.ExpressionParser;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.CurrencyRateSource;
import com.priroza.tax.calculator.domain.repository.contract.QueryRemoteSource;

import dagger.internal.Factory;
import rx.Scheduler;

public final class TaxRefundPresenterFactory implements Factory<TaxRefundPresenter> {
  private final Provider<ExpressionParser> parserProvider;

  private final Provider<QueryRemoteSource> rateQueryRepositoryProvider;

  private final Provider<CalculatorStore> selectionRepositoryProvider;

  private final Provider<CurrencyRateSource> rateRepositoryProvider;

  /**
   * The two Scheduler providers share a type, so only their position in the constructor call
   * decides which becomes the UI scheduler and which the executor scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public TaxRefundPresenterFactory(
      Provider<ExpressionParser> parserProvider,
      Provider<QueryRemoteSource> rateQueryRepositoryProvider,
      Provider<CalculatorStore> selectionRepositoryProvider,
      Provider<CurrencyRateSource> rateRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null provider is
    // stored and fails later, when get calls it.
    assert parserProvider != null;
    this.parserProvider = parserProvider;
    assert rateQueryRepositoryProvider != null;
    this.rateQueryRepositoryProvider = rateQueryRepositoryProvider;
    assert selectionRepositoryProvider != null;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    assert rateRepositoryProvider != null;
    this.rateRepositoryProvider = rateRepositoryProvider;
    assert uiSchedulerProvider != null;
    this.uiSchedulerProvider = uiSchedulerProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public TaxRefundPresenter get() {
    return new TaxRefundPresenter(
        parserProvider.get(),
        rateQueryRepositoryProvider.get(),
        selectionRepositoryProvider.get(),
        rateRepositoryProvider.get(),
        uiSchedulerProvider.get(),
        ioSchedulerProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with the same providers.
   */
  public static Factory<TaxRefundPresenter> create(
      Provider<ExpressionParser> parserProvider,
      Provider<QueryRemoteSource> rateQueryRepositoryProvider,
      Provider<CalculatorStore> selectionRepositoryProvider,
      Provider<CurrencyRateSource> rateRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new TaxRefundPresenterFactory(
        parserProvider,
        rateQueryRepositoryProvider,
        selectionRepositoryProvider,
        rateRepositoryProvider,
        uiSchedulerProvider,
        ioSchedulerProvider);
  }
}
