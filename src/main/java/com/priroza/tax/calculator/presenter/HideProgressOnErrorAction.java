/*
 * RxJava error callback used when updating a refund fails; it ignores the error and resets the
 * RefundPresenter's view by hiding it and its progress indicator.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class HideProgressOnErrorAction implements Action1<Object> {

  private final RefundPresenter presenter;
  private HideProgressOnErrorAction(RefundPresenter presenter) {
    this.presenter = presenter;
  }
  public static Action1 create(RefundPresenter presenter) {
    return new HideProgressOnErrorAction(presenter);
  }

  @Override
  public void call(Object whyTheHellAreYouPassingAnActualThingAlongToUsWeJustNeedArguments) {
    // The view field is read when the error arrives, so the view attached at that moment is the
    // one reset.
    presenter.view.setVisible(false);
    presenter.view.hideProgress();
  }
}
