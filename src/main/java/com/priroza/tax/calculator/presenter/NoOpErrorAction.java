/*
 * Shared RxJava error callback that does nothing, so errors passed to it are swallowed rather than
 * raised as OnErrorNotImplementedException.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class NoOpErrorAction implements Action1<Object> {
  private static final NoOpErrorAction INSTANCE = new NoOpErrorAction();

  private NoOpErrorAction() {}

  @Override
  public void call(Object o) {
  }

  public static Action1 get() {
    return INSTANCE;
  }
}
