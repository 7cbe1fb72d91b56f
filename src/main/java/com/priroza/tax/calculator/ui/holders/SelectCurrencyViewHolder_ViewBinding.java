/*
 * Binds a SelectCurrencyViewHolder's flag, title, subtitle and check views by looking them up
 * inside a source view, and sets those fields back to null on unbind.
 */
package com.priroza.tax.calculator.ui.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class SelectCurrencyViewHolder_ViewBinding implements Unbinder {
  private SelectCurrencyViewHolder target;

  @UiThread
  public SelectCurrencyViewHolder_ViewBinding(SelectCurrencyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the source, or a view of another type, throws
    // with the quoted field name in the message.
    target.flagIv = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'flagIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.subtitleTv = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitleTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'checkIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCurrencyViewHolder target = this.target;
    // A binding can be cleared only once, because target is nulled right after this check and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flagIv = null;
    target.titleTv = null;
    target.subtitleTv = null;
    target.checkIv = null;
  }
}
