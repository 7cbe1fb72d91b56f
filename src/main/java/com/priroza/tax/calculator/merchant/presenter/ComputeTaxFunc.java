/*
 * Stateless Rx function that maps each amount through MerchantPresenter2.computeTax; one shared
 * instance is reused.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Func1;

final class ComputeTaxFunc implements Func1<Double, Double> {
  private static final ComputeTaxFunc INSTANCE = new ComputeTaxFunc();

  private ComputeTaxFunc() {
  }

  public static Func1<Double, Double> getInstance() {
    return INSTANCE;
  }

  @Override
  public Double call(Double amount) {
    return MerchantPresenter2.computeTax(amount);
  }
}
