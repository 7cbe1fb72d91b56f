/*
 * Binds the toolbar, the loading view and the DropDownMenu of a UserTaxListActivity from its
 * layout, and clears those three fields on unbind. No click listeners are set, so the binding
 * keeps only the target.
 */
package com.priroza.tax.calculator.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.ui.views.DropDownMenu;

public class UserTaxListActivity_ViewBinding implements Unbinder {
  private UserTaxListActivity target;

  @UiThread
  public UserTaxListActivity_ViewBinding(UserTaxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTaxListActivity_ViewBinding(UserTaxListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // loadingView is taken as a plain View with no type cast, so any view class under this id is
    // accepted.
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdown_menu_layout, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTaxListActivity target = this.target;
    // A second unbind finds target already null and throws before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingView = null;
    target.mDropDownMenu = null;
  }
}
