/*
 * Adapts a ReservationActivity to an RxJava Action1, so each emitted value, cast to Boolean,
 * reaches the activity through the static access$2400.
 */
package com.priroza.tax.calculator.ui.activities;

import rx.functions.Action1;

final class ReservationActivityCallback implements Action1 {
  private final ReservationActivity activity;

  private ReservationActivityCallback(ReservationActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ReservationActivity activity) {
    return new ReservationActivityCallback(activity);
  }

  // Hands the emitted flag on to the activity's private handler.
  @Override
  public void call(Object object) {
    // A non-Boolean emission fails the cast with a ClassCastException, and a null passes through
    // as a null Boolean.
    ReservationActivity.access$2400(activity, (Boolean) object);
  }
}
