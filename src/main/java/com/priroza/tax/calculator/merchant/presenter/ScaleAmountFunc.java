/*
 * Rx function that maps each amount through MerchantPresenter2.scaleAmount, also passing the
 * presenter captured at creation, and emits the Double it returns.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Func1;

final class ScaleAmountFunc implements Func1<Double, Double> {
  private final MerchantPresenter2 presenter;

  private ScaleAmountFunc(MerchantPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Func1<Double, Double> create(MerchantPresenter2 presenter) {
    return new ScaleAmountFunc(presenter);
  }

  @Override
  public Double call(Double amount) {
    return MerchantPresenter2.scaleAmount(presenter, amount);
  }
}
