/*
 * Rx function that passes both the code captured at creation and each emitted string to
 * MerchantPresenter2.getCountryCode; inside call, this.code is the captured value and the bare
 * code is the emitted one.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Func1;

final class CountryCodeFunc implements Func1<String, String> {
  private final String code;

  private CountryCodeFunc(String code) {
    this.code = code;
  }

  public static Func1<String, String> create(String code) {
    return new CountryCodeFunc(code);
  }

  @Override
  public String call(String code) {
    return MerchantPresenter2.getCountryCode(this.code, code);
  }
}
