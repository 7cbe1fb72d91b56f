/*
 * Base for item views: createView builds the view and bind fills it with data.
 * CompositeAdapter.createHolder calls inflateView, so getView returns null before that.
 */
package com.priroza.tax.calculator.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewBinder<T> {
  
  private View view;
  
  View inflateView(LayoutInflater inflater, ViewGroup parent) {
    this.view = createView(inflater, parent);
    return view;
  }
  
  public abstract View createView(LayoutInflater inflater, ViewGroup parent);
  
  public abstract void bind(T data);
  
  public View getView() {
    return view;
  }
}
