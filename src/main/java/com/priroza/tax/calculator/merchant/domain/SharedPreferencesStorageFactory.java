/*
 * Dagger factory that builds a new SharedPreferencesStorage from the provided Context on every
 * get(). create() is the static entry point used for wiring.
 */
package com.priroza.tax.calculator.merchant.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesStorageFactory implements Factory<SharedPreferencesStorage> {
  private final Provider<Context> context;

  public SharedPreferencesStorageFactory(Provider<Context> context) {
    // This check runs only when assertions are enabled.
    assert context != null;
    this.context = context;
  }

  @Override
  public SharedPreferencesStorage get() {
    return createStorage();
  }

  public SharedPreferencesStorage createStorage() {
    return new SharedPreferencesStorage(context.get());
  }

  public static Factory<SharedPreferencesStorage> create(Provider<Context> context) {
    return new SharedPreferencesStorageFactory(context);
  }
}
