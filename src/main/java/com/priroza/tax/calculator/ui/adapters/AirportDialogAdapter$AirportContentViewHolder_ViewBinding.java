/*
 * Connects the name TextView and check ImageView in an airport row to the matching fields of its
 * view holder, using ButterKnife lookups by id. unbind nulls those fields again. It clears the
 * target first, so a second call finds it null and throws IllegalStateException.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class AirportDialogAdapter$AirportContentViewHolder_ViewBinding implements Unbinder {
  private AirportDialogAdapter.AirportContentViewHolder target;

  @UiThread
  public AirportDialogAdapter$AirportContentViewHolder_ViewBinding(AirportDialogAdapter.AirportContentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the quoted field in that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'radioButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportDialogAdapter.AirportContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.radioButton = null;
  }
}
