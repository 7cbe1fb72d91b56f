/*
 * Fills the package-private resources field of a LocaleManager from a Resources provider, which is
 * how LocaleManagerFactory prepares each instance before handing it out.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleManagerMembersInjector implements MembersInjector<LocaleManager> {
  private final Provider<Resources> resourcesProvider;

  public LocaleManagerMembersInjector(Provider<Resources> resourcesProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(LocaleManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
  }

  public static MembersInjector<LocaleManager> create(Provider<Resources> resourcesProvider) {
    return new LocaleManagerMembersInjector(resourcesProvider);
  }

  /**
   * Unlike injectMembers, this has no explicit null check, so a null instance fails with
   * NullPointerException on the field write.
   */
  public static void injectResources(LocaleManager instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }
}
