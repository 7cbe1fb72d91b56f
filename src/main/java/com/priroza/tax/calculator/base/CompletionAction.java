package com.priroza.tax.calculator.base;

import solid.c.a_2;

final class CompletionAction implements rx.c.c {
  private final StateSubscriber subscriber;
  
  private CompletionAction(StateSubscriber subscriber) {
    this.subscriber = subscriber;
  }
  
  public static rx.c.c create(StateSubscriber subscriber) {
    return new CompletionAction(subscriber);
  }
  
  @Override
  public void call(Object state) {
    subscriber.onFinished((a_2) state);
  }
}
