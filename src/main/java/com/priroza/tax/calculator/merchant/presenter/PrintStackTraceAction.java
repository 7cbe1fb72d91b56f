/*
 * Stateless Rx error callback that prints each Throwable's stack trace and does nothing else; one
 * shared instance is reused.
 */
package com.priroza.tax.calculator.merchant.presenter;

import rx.functions.Action1;

final class PrintStackTraceAction implements Action1<Throwable> {
  private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

  private PrintStackTraceAction() {
  }

  public static Action1<Throwable> getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Throwable throwable) {
    throwable.printStackTrace();
  }
}
