/*
 * Connects the single image view of a partner advert row to its view holder through a ButterKnife
 * lookup by id, which fails at construction if the id is missing or not an ImageView. unbind
 * clears the stored target before the field, so calling it a second time throws
 * IllegalStateException.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class PartnerAdvertListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerAdvertListAdapter.ViewHolder target;

  @UiThread
  public PartnerAdvertListAdapter$ViewHolder_ViewBinding(PartnerAdvertListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerAdvertListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
