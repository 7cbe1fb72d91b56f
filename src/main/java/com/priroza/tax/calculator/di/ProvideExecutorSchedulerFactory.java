/*
 * Supplies the executor Scheduler: get() calls AppModule.provideExecutorThread() anew each time,
 * so each call reaches Schedulers.newThread(), and a null result throws NullPointerException.
 */
package com.priroza.tax.calculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ProvideExecutorSchedulerFactory implements Factory {
  private final AppModule module;

  /**
   * The assert is active only when assertions are enabled.
   */
  public ProvideExecutorSchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideExecutorScheduler();
  }

  public Scheduler provideExecutorScheduler() {
    return Preconditions.checkNotNull(
        module.provideExecutorThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new ProvideExecutorSchedulerFactory(module);
  }

    /**
     * Same module call without the null check.
     */
    public static Scheduler proxyProvideExecutorScheduler(AppModule instance) {
    return instance.provideExecutorThread();
  }
}
