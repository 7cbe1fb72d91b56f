/*
 * Rx callback that hands each emitted PurchaseCountry to MerchantPresenter2.countrySelected,
 * together with the presenter captured when create built it, so a subscription can reach that
 * static handler.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import rx.functions.Action1;

final class CountrySelectedAction implements Action1<PurchaseCountry> {
  private final MerchantPresenter2 presenter;

  private CountrySelectedAction(MerchantPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<PurchaseCountry> create(MerchantPresenter2 presenter) {
    return new CountrySelectedAction(presenter);
  }

  @Override
  public void call(PurchaseCountry country) {
    MerchantPresenter2.countrySelected(presenter, country);
  }
}
