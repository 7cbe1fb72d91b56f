/*
 * Creates CurrencyListPresenter instances from five providers, asking each for a value on every
 * get() and passing the values in constructor order. The two Scheduler providers share a type, so
 * their order here decides which one becomes the UI scheduler and which the executor: the fourth
 * argument is ui_thread and the fifth is executor_thread.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;
import com.priroza.tax.calculator.domain.repository.contract.FavoriteCurrencyStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CurrencyListPresenterFactory implements Factory<CurrencyListPresenter> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<FavoriteCurrencyStore> currencyRepositoryProvider;
  private final Provider<CurrencySource> settingsRepositoryProvider;
  /**
   * Passed as the fourth constructor argument, which the presenter stores as its UI scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;
  /**
   * Passed fifth, it becomes the scheduler for loading, mapping and sorting.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  public CurrencyListPresenterFactory(Provider<Resources> resourcesProvider, Provider<FavoriteCurrencyStore> currencyRepositoryProvider, Provider<CurrencySource> settingsRepositoryProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> executorSchedulerProvider) {  
    // These checks run only when assertions are enabled.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;  
    assert currencyRepositoryProvider != null;
    this.currencyRepositoryProvider = currencyRepositoryProvider;  
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;  
    assert uiSchedulerProvider != null;
    this.uiSchedulerProvider = uiSchedulerProvider;  
    assert executorSchedulerProvider != null;
    this.executorSchedulerProvider = executorSchedulerProvider;
  }

  @Override
  public CurrencyListPresenter get() {  
    // Both schedulers are plain Scheduler values, so swapping these two arguments would still
    // compile but would deliver the adapter on the executor thread.
    return new CurrencyListPresenter(resourcesProvider.get(), currencyRepositoryProvider.get(), settingsRepositoryProvider.get(), uiSchedulerProvider.get(), executorSchedulerProvider.get());
  }

  public static Factory<CurrencyListPresenter> create(Provider<Resources> resourcesProvider, Provider<FavoriteCurrencyStore> currencyRepositoryProvider, Provider<CurrencySource> settingsRepositoryProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> executorSchedulerProvider) {  
    return new CurrencyListPresenterFactory(resourcesProvider, currencyRepositoryProvider, settingsRepositoryProvider, uiSchedulerProvider, executorSchedulerProvider);
  }
}
