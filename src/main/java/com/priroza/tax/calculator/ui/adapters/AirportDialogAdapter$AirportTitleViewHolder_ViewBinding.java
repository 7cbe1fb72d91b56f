/*
 * Connects the flag, code and name views of an airport title row to its view holder fields through
 * ButterKnife id lookups. unbind releases them again. Because the stored target is nulled before
 * the fields, calling unbind twice throws IllegalStateException rather than clearing an already
 * released holder.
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

public class AirportDialogAdapter$AirportTitleViewHolder_ViewBinding implements Unbinder {
  private AirportDialogAdapter.AirportTitleViewHolder target;

  @UiThread
  public AirportDialogAdapter$AirportTitleViewHolder_ViewBinding(AirportDialogAdapter.AirportTitleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the layout lacks the id or the view type differs.
    target.flagIv = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'flagIv'", ImageView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'codeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportDialogAdapter.AirportTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flagIv = null;
    target.codeTv = null;
    target.nameTv = null;
  }
}
