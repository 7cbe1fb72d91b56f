/*
 * Rx error callback that passes each Throwable to MerchantPresenter2.showError along with the
 * presenter captured at creation.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Action1;

final class ShowErrorAction implements Action1<Throwable> {
  private final MerchantPresenter2 presenter;

  private ShowErrorAction(MerchantPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(MerchantPresenter2 presenter) {
    return new ShowErrorAction(presenter);
  }

  @Override
  public void call(Throwable throwable) {
    MerchantPresenter2.showError(presenter, throwable);
  }
}
