/*
 * Supplies the application Context: get() calls AppModule.provideApplicationContext() each time
 * and throws NullPointerException if it returns null.
 */
package com.priroza.tax.calculator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory {
  private final AppModule module;

  /**
   * The assert runs only with assertions enabled, so a null module otherwise fails at the first
   * get().
   */
  public ProvideContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<android.content.Context> create(AppModule module) {
    return new ProvideContextFactory(module);
  }

    /**
     * Direct module call with no null check, for callers holding an AppModule instance.
     */
    public static android.content.Context proxyProvideContext(AppModule instance) {
    return instance.provideApplicationContext();
  }
}
