/*
 * Builds SharedPreferenceStore instances for injection from a resources provider and a preferences
 * provider. Each get call constructs a new store, and each new store registers itself as a
 * listener on the preferences it receives.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceStoreFactory implements Factory<SharedPreferenceStore> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SharedPreferenceStoreFactory(
      Provider<Resources> resourcesProvider, Provider<SharedPreferences> preferencesProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider only
    // throws on the first get.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferenceStore get() {
    return createPreferenceStore();
  }

  /**
   * Each call creates and registers a new change listener, so repeated calls give separate stores
   * with separate listener lists.
   */
  public SharedPreferenceStore createPreferenceStore() {
    return new SharedPreferenceStore(resourcesProvider.get(), preferencesProvider.get());
  }

  public static Factory<SharedPreferenceStore> create(
      Provider<Resources> resourcesProvider, Provider<SharedPreferences> preferencesProvider) {
    return new SharedPreferenceStoreFactory(resourcesProvider, preferencesProvider);
  }
}
