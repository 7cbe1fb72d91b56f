/*
 * Shared RxJava error callback that casts its argument to Throwable and reads the message without
 * storing or printing it.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class ErrorLogAction implements Action1<Object> {
  private static final ErrorLogAction INSTANCE = new ErrorLogAction();

  private ErrorLogAction() {}

  @Override
  public void call(Object cause) {
    ((Throwable) cause).getMessage();
  }

  public static Action1 get() {
    return INSTANCE;
  }
}
