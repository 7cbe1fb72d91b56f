/*
 * Adapts an Action1 callback to StateSubscriber.onFinished by casting the raw state to Optional;
 * handleResult passes it to Result.subscribe as the second action.
 */
package com.priroza.tax.calculator.base;

import solid.optional.Optional;

final class CompletionAction implements rx.functions.Action1 {
  private final StateSubscriber subscriber;
  
  private CompletionAction(StateSubscriber subscriber) {
    this.subscriber = subscriber;
  }
  
  public static rx.functions.Action1 create(StateSubscriber subscriber) {
    return new CompletionAction(subscriber);
  }
  
  @Override
  public void call(Object state) {
    subscriber.onFinished((Optional) state);
  }
}
