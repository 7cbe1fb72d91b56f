/*
 * One shared RxJava error callback that casts its argument to Throwable and reads its message,
 * which is then dropped.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class ErrorLogAction2 implements Action1<Object> {
  private static final ErrorLogAction2 INSTANCE = new ErrorLogAction2();

  private ErrorLogAction2() {}

  @Override
  public void call(Object cause) {
    ((Throwable) cause).getMessage();
  }

  public static Action1 get() {
    return INSTANCE;
  }
}
