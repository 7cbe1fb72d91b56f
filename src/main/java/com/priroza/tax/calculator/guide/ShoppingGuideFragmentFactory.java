/*
 * Builds a ShoppingGuideFragment on demand: get() constructs a new fragment and runs the stored
 * members injector on it, so each call returns a fresh, injected instance and none is cached.
 */
package com.priroza.tax.calculator.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingGuideFragmentFactory implements Factory<ShoppingGuideFragment> {
  private final MembersInjector<ShoppingGuideFragment> membersInjector;

  public ShoppingGuideFragmentFactory(MembersInjector<ShoppingGuideFragment> membersInjector) {
    // The assert only runs when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ShoppingGuideFragment get() {
    return MembersInjectors.injectMembers(membersInjector, new ShoppingGuideFragment());
  }

  public static Factory<ShoppingGuideFragment> create(MembersInjector<ShoppingGuideFragment> membersInjector) {
    return new ShoppingGuideFragmentFactory(membersInjector);
  }
}
