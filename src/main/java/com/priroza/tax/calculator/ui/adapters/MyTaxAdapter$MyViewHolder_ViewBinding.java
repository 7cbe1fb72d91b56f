/*
 * Connects ten views of a tax list row, among them the status, country, date, cost and refund
 * texts and the country image, to the MyViewHolder fields through ButterKnife id lookups. unbind
 * nulls them again. Each lookup fails at construction if its id is absent or has the wrong type.
 * Because the target is cleared first, a second unbind throws IllegalStateException.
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

public class MyTaxAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyTaxAdapter.MyViewHolder target;

  @UiThread
  public MyTaxAdapter$MyViewHolder_ViewBinding(MyTaxAdapter.MyViewHolder target, View source) {
    this.target = target;

    // item is looked up as a plain View with no type check, since any view type is accepted for
    // it.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.status_title = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'status_title'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_shopping_date = Utils.findRequiredViewAsType(source, R.id.tv_shopping_date, "field 'tv_shopping_date'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_cost_system_currency = Utils.findRequiredViewAsType(source, R.id.tv_cost_system_currency, "field 'tv_cost_system_currency'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_refund_system_currency = Utils.findRequiredViewAsType(source, R.id.tv_refund_system_currency, "field 'tv_refund_system_currency'", TextView.class);
    target.country_image = Utils.findRequiredViewAsType(source, R.id.country_image, "field 'country_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields is what lets a repeated unbind be caught.
    MyTaxAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released.
    target.item = null;
    target.tv_status = null;
    target.status_title = null;
    target.tv_country = null;
    target.tv_shopping_date = null;
    target.tv_cost = null;
    target.tv_cost_system_currency = null;
    target.tv_refund = null;
    target.tv_refund_system_currency = null;
    target.country_image = null;
  }
}
