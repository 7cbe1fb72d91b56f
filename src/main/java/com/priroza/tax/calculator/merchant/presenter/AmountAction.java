/*
 * Rx callback that hands each emitted amount to MerchantPresenter2.updateAmount along with the
 * presenter captured at creation.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Action1;

final class AmountAction implements Action1<Double> {
  private final MerchantPresenter2 presenter;

  private AmountAction(MerchantPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<Double> create(MerchantPresenter2 presenter) {
    return new AmountAction(presenter);
  }

  @Override
  public void call(Double amount) {
    MerchantPresenter2.updateAmount(presenter, amount);
  }
}
