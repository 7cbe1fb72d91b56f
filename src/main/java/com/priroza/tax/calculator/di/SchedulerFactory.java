/*
 * Supplies a SchedulerProvider by calling AppModule.provideDomainConstants, which returns that
 * type.
 */
package com.priroza.tax.calculator.di;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public SchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Each get() calls the module again; checkNotNull throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNull(module.provideDomainConstants(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(AppModule module) {
    return new SchedulerFactory(module);
  }

  public static SchedulerProvider proxyProvideScheduler(AppModule instance) {
    return instance.provideDomainConstants();
  }
}
