package com.priroza.tax.calculator.ui.activities;

import rx.functions.Action1;

/**
 * Holds the UserDetailInfoActivity$4 instance strongly for as long as this callback is held.
 */
final class UserDetailInfoActivityInnerCallback implements Action1 {
  private final UserDetailInfoActivity$4 activity;

  private UserDetailInfoActivityInnerCallback(UserDetailInfoActivity$4 activity) {
    this.activity = activity;
  }

  public static Action1 create(UserDetailInfoActivity$4 activity) {
    return new UserDetailInfoActivityInnerCallback(activity);
  }

  // Hands the emitted flag on to the enclosing anonymous class's private handler.
  @Override
  public void call(Object object) {
    // A non-Boolean value throws ClassCastException here. Null passes the cast unchanged.
    UserDetailInfoActivity$4.access$1600(activity, (Boolean) object);
  }
}
