/*
 * RecyclerView holder that keeps the ViewBinder which inflated its view, so CompositeAdapter can
 * bind data through it later.
 */
package com.priroza.tax.calculator.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BinderViewHolder extends RecyclerView.ViewHolder {
  private ViewBinder binder;
  
  public BinderViewHolder(View itemView, ViewBinder binder) {
    super(itemView);
    this.binder = binder;
  }
  
  public ViewBinder getBinder() {
    return binder;
  }
}
