/*
 * Looks up the three view fields of SelectCurrencyFragment by ID in the inflated layout and sets
 * them, then nulls them on unbind. ButterKnife.bind in the fragment's bindViews creates it, and
 * onDestroyView unbinds it.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class SelectCurrencyFragment_ViewBinding implements Unbinder {
  private SelectCurrencyFragment target;

  @UiThread
  public SelectCurrencyFragment_ViewBinding(SelectCurrencyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
    target.mSearchResultView = Utils.findRequiredViewAsType(source, R.id.search_result_view, "field 'mSearchResultView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCurrencyFragment target = this.target;
    // A second unbind throws instead of clearing again, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSearchView = null;
    target.mSearchResultView = null;
  }
}
