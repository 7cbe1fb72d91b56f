package com.priroza.tax.calculator.merchant.domain;

public final class PurchaseStateFactory implements dagger.a.e<PurchaseStateImpl> {
  private static final PurchaseStateFactory INSTANCE = new PurchaseStateFactory();

  @Override
  public PurchaseStateImpl get() {
    return new PurchaseStateImpl();
  }

  public static dagger.a.e<PurchaseStateImpl> factory() {
    return INSTANCE;
  }
}
