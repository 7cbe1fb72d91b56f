/*
 * Rx callback that hands each emitted currency code string to MerchantPresenter2.setCurrencyCode
 * along with the presenter captured at creation.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Action1;

final class CurrencyCodeAction implements Action1<String> {
  private final MerchantPresenter2 presenter;

  private CurrencyCodeAction(MerchantPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<String> create(MerchantPresenter2 presenter) {
    return new CurrencyCodeAction(presenter);
  }

  @Override
  public void call(String currencyCode) {
    MerchantPresenter2.setCurrencyCode(presenter, currencyCode);
  }
}
