package com.priroza.tax.calculator.base;

import solid.c.a_2;

final class SuccessAction implements rx.c.c {
  private final StateSubscriber subscriber;
  
  private SuccessAction(StateSubscriber subscriber) {
    this.subscriber = subscriber;
  }
  
  public static rx.c.c create(StateSubscriber subscriber) {
    return new SuccessAction(subscriber);
  }
  
  @Override
  public void call(Object state) {
    subscriber.onSuccess((a_2) state);
  }
}
