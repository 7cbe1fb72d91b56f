/*
 * Supplies the Android Resources object from AppModule.provideResources; it takes no other inputs.
 */
package com.priroza.tax.calculator.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public ResourcesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    // The module is asked again on every get(), and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new ResourcesFactory(module);
  }

  public static Resources proxyProvideResources(AppModule instance) {
    return instance.provideResources();
  }
}
