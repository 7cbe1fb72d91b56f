package com.priroza.tax.calculator.base;

import solid.c.a_2;

final class ErrorAction implements rx.c.d {
  private final StateSubscriber subscriber;
  
  private ErrorAction(StateSubscriber subscriber) {
    this.subscriber = subscriber;
  }
  
  public static rx.c.d create(StateSubscriber subscriber) {
    return new ErrorAction(subscriber);
  }
  
  @Override
  public void a(Object throwable, Object state) {
    subscriber.onStateError((Throwable) throwable, (a_2) state);
  }
}
