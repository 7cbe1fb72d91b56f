/*
 * Fills QRCodeActivity's five view fields from the views found under a root view and sets them
 * back to null on unbind, which may run only once per instance.
 */
package com.priroza.tax.calculator.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, as
    // QRCodeActivity does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or, for the typed form, if the view has
    // another type. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.qrCodeImageView = Utils.findRequiredViewAsType(source, R.id.qrcode_image, "field 'qrCodeImageView'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingView = null;
    target.qrCodeImageView = null;
    target.userNameTv = null;
    target.userImageView = null;
  }
}
