/*
 * Supplies the ui_thread Scheduler: get() calls AppModule.provideUiThread() each time, which
 * returns AndroidSchedulers.mainThread(), and throws NullPointerException if the module returns
 * null.
 */
package com.priroza.tax.calculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ProvideUiSchedulerFactory implements Factory {
  private final AppModule module;

  public ProvideUiSchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideUiScheduler();
  }

  /**
   * Nothing is cached here; each call asks the module for the main-thread scheduler.
   */
  public Scheduler provideUiScheduler() {
    return Preconditions.checkNotNull(
        module.provideUiThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new ProvideUiSchedulerFactory(module);
  }

    /**
     * Module call without the null check.
     */
    public static Scheduler proxyProvideUiScheduler(AppModule instance) {
    return instance.provideUiThread();
  }
}
