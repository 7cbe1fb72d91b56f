/*
 * Shared error callback for saving renamed refunds; it casts the error to Throwable and reads the
 * message, keeping nothing.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class TravelNameErrorLogAction implements Action1<Object> {
  private static final TravelNameErrorLogAction INSTANCE = new TravelNameErrorLogAction();

  private TravelNameErrorLogAction() {}

  @Override
  public void call(Object cause) {
    ((Throwable) cause).getMessage();
  }

  public static Action1 get() {
    return INSTANCE;
  }
}
