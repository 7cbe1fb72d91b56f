/*
 * Binds a UserTaxInfoActivty and a Location into an RxJava Action1. Each emitted value is cast to
 * Boolean and passed, together with that Location, to the static access$2500.
 */
package com.priroza.tax.calculator.ui.activities;

import android.location.Location;

import rx.functions.Action1;

final class UserTaxInfoActivityLocationCallback implements Action1 {
  private final UserTaxInfoActivty activity;

  /**
   * Captured once in create and reused unchanged by every call. It is null if create was given
   * null.
   */
  private final Location location;

  private UserTaxInfoActivityLocationCallback(UserTaxInfoActivty activity, Location location) {
    this.activity = activity;
    this.location = location;
  }

  public static Action1 create(UserTaxInfoActivty activty, Location location) {
    return new UserTaxInfoActivityLocationCallback(activty, location);
  }

  // Hands the captured location and the emitted flag on to the activity's private handler.
  @Override
  public void call(Object object) {
    UserTaxInfoActivty.access$2500(activity, location, (Boolean) object);
  }
}
