/*
 * Connects RefundLocationChildViewHolder's name field to the row's view with that id, and clears
 * it on unbind.
 */
package com.priroza.tax.calculator.ui.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class RefundLocationChildViewHolder_ViewBinding implements Unbinder {
  private RefundLocationChildViewHolder target;

  @UiThread
  public RefundLocationChildViewHolder_ViewBinding(RefundLocationChildViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a TextView, naming the field.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundLocationChildViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
