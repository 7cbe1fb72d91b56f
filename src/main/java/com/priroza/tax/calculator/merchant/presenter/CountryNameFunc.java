/*
 * Stateless Rx function that maps each PurchaseCountry to a string via
 * MerchantPresenter2.getCountryName; one shared instance is reused because the function keeps no
 * state.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import rx.functions.Func1;

final class CountryNameFunc implements Func1<PurchaseCountry, String> {
  private static final CountryNameFunc INSTANCE = new CountryNameFunc();

  private CountryNameFunc() {
  }

  public static Func1<PurchaseCountry, String> getInstance() {
    return INSTANCE;
  }

  @Override
  public String call(PurchaseCountry country) {
    return MerchantPresenter2.getCountryName(country);
  }
}
