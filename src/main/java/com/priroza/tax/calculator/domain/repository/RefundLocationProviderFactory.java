/*
 * Supplies new RefundLocationProvider instances for injection. The factory has no dependencies, so
 * create always returns one shared instance.
 */
package com.priroza.tax.calculator.domain.repository;

import dagger.internal.Factory;

public final class RefundLocationProviderFactory implements Factory<RefundLocationProvider> {
  /**
   * Holds no state, which is why every create call can share it.
   */
  private static final RefundLocationProviderFactory INSTANCE =
      new RefundLocationProviderFactory();

  @Override
  public RefundLocationProvider get() {
    return createRefundLocationProvider();
  }

  public RefundLocationProvider createRefundLocationProvider() {
    return new RefundLocationProvider();
  }

  public static Factory<RefundLocationProvider> create() {
    return INSTANCE;
  }
}
