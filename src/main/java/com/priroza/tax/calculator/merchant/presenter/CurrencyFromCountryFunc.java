/*
 * Stateless Rx function that maps each PurchaseCountry to a string through
 * MerchantPresenter2.currencyFromCountry; one shared instance is reused because it holds no state.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import rx.functions.Func1;

final class CurrencyFromCountryFunc implements Func1<PurchaseCountry, String> {
  private static final CurrencyFromCountryFunc INSTANCE = new CurrencyFromCountryFunc();

  private CurrencyFromCountryFunc() {
  }

  public static Func1<PurchaseCountry, String> getInstance() {
    return INSTANCE;
  }

  @Override
  public String call(PurchaseCountry country) {
    return MerchantPresenter2.currencyFromCountry(country);
  }
}
