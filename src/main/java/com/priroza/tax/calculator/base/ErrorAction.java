/*
 * Adapts an Action2 callback to StateSubscriber.onStateError by casting the first argument to
 * Throwable and the second to Optional; a wrong type fails with ClassCastException.
 */
package com.priroza.tax.calculator.base;

import solid.optional.Optional;

final class ErrorAction implements rx.functions.Action2 {
  private final StateSubscriber subscriber;
  
  private ErrorAction(StateSubscriber subscriber) {
    this.subscriber = subscriber;
  }
  
  public static rx.functions.Action2 create(StateSubscriber subscriber) {
    return new ErrorAction(subscriber);
  }
  
  @Override
  public void call(Object throwable, Object state) {
    subscriber.onStateError((Throwable) throwable, (Optional) state);
  }
}
