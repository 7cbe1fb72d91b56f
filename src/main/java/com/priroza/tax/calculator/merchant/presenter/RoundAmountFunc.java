/*
 * Stateless Rx function that maps each amount through MerchantPresenter2.roundAmount; one shared
 * instance is reused.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Func1;

final class RoundAmountFunc implements Func1<Double, Double> {
  private static final RoundAmountFunc INSTANCE = new RoundAmountFunc();

  private RoundAmountFunc() {
  }

  public static Func1<Double, Double> getInstance() {
    return INSTANCE;
  }

  @Override
  public Double call(Double amount) {
    return MerchantPresenter2.roundAmount(amount);
  }
}
