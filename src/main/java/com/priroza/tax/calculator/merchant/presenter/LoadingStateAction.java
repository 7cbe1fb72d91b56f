/*
 * Rx callback that passes each emitted loading flag to MerchantPresenter2.setLoading along with
 * the presenter captured at creation.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Action1;

final class LoadingStateAction implements Action1<Boolean> {
  private final MerchantPresenter2 presenter;

  private LoadingStateAction(MerchantPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1<Boolean> create(MerchantPresenter2 presenter) {
    return new LoadingStateAction(presenter);
  }

  @Override
  public void call(Boolean isLoading) {
    MerchantPresenter2.setLoading(presenter, isLoading);
  }
}
