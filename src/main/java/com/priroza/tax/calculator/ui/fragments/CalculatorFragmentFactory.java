/*
 * Creates CalculatorFragment instances on demand. Every get() makes a fresh fragment through its
 * no-arg constructor and passes it through the stored members injector before handing it back.
 */
package com.priroza.tax.calculator.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CalculatorFragmentFactory implements Factory<CalculatorFragment> {
  private final MembersInjector<CalculatorFragment> membersInjector;

  public CalculatorFragmentFactory(MembersInjector<CalculatorFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CalculatorFragment get() {
    // The helper returns the same instance it injected, so callers never see a fragment with unset
    // fields.
    return MembersInjectors.injectMembers(membersInjector, new CalculatorFragment());
  }

  public static Factory<CalculatorFragment> create(MembersInjector<CalculatorFragment> membersInjector) {
    return new CalculatorFragmentFactory(membersInjector);
  }
}
