/*
 * Turns a UserTaxInfoActivty into an RxJava Action1 whose calls forward each emitted value, cast
 * to Boolean, to the static access$2600.
 */
package com.priroza.tax.calculator.ui.activities;

import rx.functions.Action1;

final class UserTaxInfoActivityBooleanCallback implements Action1 {
  private final UserTaxInfoActivty activity;

  private UserTaxInfoActivityBooleanCallback(UserTaxInfoActivty activity) {
    this.activity = activity;
  }

  public static Action1 create(UserTaxInfoActivty activty) {
    return new UserTaxInfoActivityBooleanCallback(activty);
  }

  // Hands the emitted flag on to the activity's private handler.
  @Override
  public void call(Object object) {
    // A null emission arrives as a null Boolean, and any other non-Boolean type fails the cast.
    UserTaxInfoActivty.access$2600(activity, (Boolean) object);
  }
}
