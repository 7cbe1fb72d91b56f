/*
 * Wraps a UserDetailInfoActivity as an RxJava Action1, so each emitted value, cast to Boolean,
 * reaches the activity's static onStoragePermission.
 */
package com.priroza.tax.calculator.ui.activities;

import rx.functions.Action1;

final class UserDetailInfoActivityCallback implements Action1 {
  private final UserDetailInfoActivity activity;

  private UserDetailInfoActivityCallback(UserDetailInfoActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(UserDetailInfoActivity activity) {
    return new UserDetailInfoActivityCallback(activity);
  }

  // Hands the emitted flag on to the activity's private handler.
  @Override
  public void call(Object object) {
    // A non-Boolean value throws a ClassCastException here, before the activity is reached.
    UserDetailInfoActivity.onStoragePermission(activity, (Boolean) object);
  }
}
