/*
 * Supplies SharedPreferences by passing the Context from its provider to
 * AppModule.provideSharedPreferences each time get() is called. create() only stores the module
 * and provider.
 */
package com.priroza.tax.calculator.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;
  private final Provider<Context> provider;

  public SharedPreferencesFactory(AppModule module, Provider<Context> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched fresh on each call, and a null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideSharedPreferences(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module, Provider<Context> provider) {
    return new SharedPreferencesFactory(module, provider);
  }

  public static SharedPreferences proxyProvidePreferences(AppModule instance, Context context) {
    return instance.provideSharedPreferences(context);
  }
}
