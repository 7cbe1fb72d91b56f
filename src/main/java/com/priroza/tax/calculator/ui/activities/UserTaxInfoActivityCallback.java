/*
 * Lets a UserTaxInfoActivty receive RxJava emissions through Action1, passing each value as a
 * Boolean to the static onCameraPermission.
 */
package com.priroza.tax.calculator.ui.activities;

import rx.functions.Action1;

final class UserTaxInfoActivityCallback implements Action1 {
  private final UserTaxInfoActivty activity;

  private UserTaxInfoActivityCallback(UserTaxInfoActivty activity) {
    this.activity = activity;
  }

  public static Action1 create(UserTaxInfoActivty activty) {
    return new UserTaxInfoActivityCallback(activty);
  }

  // Hands the emitted flag on to the activity's private handler.
  @Override
  public void call(Object object) {
    // The cast throws a ClassCastException for a non-Boolean value before onCameraPermission runs.
    UserTaxInfoActivty.onCameraPermission(activity, (Boolean) object);
  }
}
