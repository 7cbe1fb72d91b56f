/*
 * Hands out the activity's support FragmentManager: get() delegates to provideFragmentManager(),
 * which asks the module on every call and throws NullPointerException if the module returns null.
 */
package com.priroza.tax.calculator.di;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module fails later,
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager();
  }

  public FragmentManager provideFragmentManager() {
    return Preconditions.checkNotNull(
        module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

    /**
     * Calls the module directly and skips the null check.
     */
    public static FragmentManager proxyProvideFragmentManager(ActivityModule instance) {
    return instance.provideFragmentManager();
  }
}
