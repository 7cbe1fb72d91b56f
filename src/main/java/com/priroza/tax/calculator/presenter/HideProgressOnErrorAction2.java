/*
 * Error callback used when inserting a refund fails; it discards the error, then hides the
 * RefundPresenter's view and its progress indicator.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class HideProgressOnErrorAction2 implements Action1<Object> {

  private final RefundPresenter presenter;
  private HideProgressOnErrorAction2(RefundPresenter presenter) {
    this.presenter = presenter;
  }
  public static Action1 create(RefundPresenter presenter) {
    return new HideProgressOnErrorAction2(presenter);
  }

  @Override
  public void call(Object whyTheHellAreYouPassingAnActualThingAlongToUsWeJustNeedArguments) {
    // presenter.view must be attached before an error arrives, or this throws a
    // NullPointerException.
    presenter.view.setVisible(false);
    presenter.view.hideProgress();
  }
}
