/*
 * Stateless Rx function that maps each input string to a Double through
 * MerchantPresenter2.parseAmount; one shared instance is reused.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Func1;

final class ParseAmountFunc implements Func1<String, Double> {

  private static final ParseAmountFunc INSTANCE = new ParseAmountFunc();

  private ParseAmountFunc() {
  }

  public static Func1<String, Double> getInstance() {
    return INSTANCE;
  }

  @Override
  public Double call(String string) {
    return MerchantPresenter2.parseAmount(string);
  }
}
