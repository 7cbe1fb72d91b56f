/*
 * Rx function that passes the code captured at creation and each emitted PurchaseCountry to
 * MerchantPresenter2.convertAmount, emitting the Double it returns.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import rx.functions.Func1;

final class ConvertAmountFunc implements Func1<PurchaseCountry, Double> {
  private final String code;

  private ConvertAmountFunc(String code) {
    this.code = code;
  }

  public static Func1<PurchaseCountry, Double> create(String code) {
    return new ConvertAmountFunc(code);
  }

  @Override
  public Double call(PurchaseCountry country) {
    return MerchantPresenter2.convertAmount(this.code, country);
  }
}
