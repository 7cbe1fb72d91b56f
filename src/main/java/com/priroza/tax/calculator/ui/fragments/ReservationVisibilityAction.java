/*
 * Rx Action1 that forwards each emitted value to a ReservationFragment as its loading state.
 */
package com.priroza.tax.calculator.ui.fragments;

import rx.functions.Action1;

final class ReservationVisibilityAction implements Action1 {

  private final ReservationFragment fragment;

  private ReservationVisibilityAction(ReservationFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(ReservationFragment fragment) {
    return new ReservationVisibilityAction(fragment);
  }

  @Override
  public void call(Object o) {
    // The raw Object is cast to Boolean, so any other emitted type throws ClassCastException.
    this.fragment.setLoading((Boolean) o);
  }
}
