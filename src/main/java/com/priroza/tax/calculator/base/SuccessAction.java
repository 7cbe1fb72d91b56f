/*
 * Adapts an Action1 callback to StateSubscriber.onSuccess by casting the state to Optional;
 * handleResult passes it to Result.subscribe first.
 */
package com.priroza.tax.calculator.base;

import solid.optional.Optional;

final class SuccessAction implements rx.functions.Action1 {
  private final StateSubscriber subscriber;
  
  private SuccessAction(StateSubscriber subscriber) {
    this.subscriber = subscriber;
  }
  
  public static rx.functions.Action1 create(StateSubscriber subscriber) {
    return new SuccessAction(subscriber);
  }
  
  @Override
  public void call(Object state) {
    subscriber.onSuccess((Optional) state);
  }
}
