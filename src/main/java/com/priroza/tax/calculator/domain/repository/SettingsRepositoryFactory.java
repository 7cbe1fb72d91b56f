/*
 * Singleton stateless factory: create returns the shared factory, and get always constructs a new
 * SettingsRepository through its no-argument constructor.
 */
package com.priroza.tax.calculator.domain.repository;

import dagger.internal.Factory;

public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
  private static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

  @Override
  public SettingsRepository get() {
    return newSettingRepository();
  }

  public static Factory<SettingsRepository> create() {
    return INSTANCE;
  }

  public SettingsRepository newSettingRepository() {
    return new SettingsRepository();
  }
}
