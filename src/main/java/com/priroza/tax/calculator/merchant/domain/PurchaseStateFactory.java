/*
 * Injection factory for PurchaseStateImpl: one shared factory hands out a new, empty
 * PurchaseStateImpl on each get call.
 */
package com.priroza.tax.calculator.merchant.domain;

public final class PurchaseStateFactory implements dagger.internal.Factory<PurchaseStateImpl> {
  /**
   * Having no fields, the factory can be a single static instance reused by every caller.
   */
  private static final PurchaseStateFactory INSTANCE = new PurchaseStateFactory();

  @Override
  public PurchaseStateImpl get() {
    return new PurchaseStateImpl();
  }

  public static dagger.internal.Factory<PurchaseStateImpl> factory() {
    return INSTANCE;
  }
}
