/*
 * Rx callback that passes each emitted tax amount to MerchantPresenter2.setTaxAmount along with
 * the presenter captured at creation.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Action1;

final class TaxAmountAction implements Action1<Double> {
  private final MerchantPresenter2 presenter;

  private TaxAmountAction(MerchantPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<Double> create(MerchantPresenter2 presenter) {
    return new TaxAmountAction(presenter);
  }

  @Override
  public void call(Double taxAmount) {
    MerchantPresenter2.setTaxAmount(presenter, taxAmount);
  }
}
