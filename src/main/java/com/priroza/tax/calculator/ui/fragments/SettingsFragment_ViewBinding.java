/*
 * Looks up the three row views and the three text views of SettingsFragment by ID and sets them,
 * then nulls all six on unbind. ButterKnife.bind in onViewCreated creates it, and onDestroyView
 * unbinds it.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // The rows are bound as plain Views, needing only a click listener; the text views are checked
    // as TextView. findRequiredView throws if an ID is missing from the layout.
    target.currencyBtn = Utils.findRequiredView(source, R.id.btn_currency, "field 'currencyBtn'");
    target.countryBtn = Utils.findRequiredView(source, R.id.btn_country, "field 'countryBtn'");
    target.languageBtn = Utils.findRequiredView(source, R.id.btn_language, "field 'languageBtn'");
    target.currencyTv = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'currencyTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'countryTv'", TextView.class);
    target.languageTv = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'languageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Unbinding twice throws IllegalStateException, because the target was already cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyBtn = null;
    target.countryBtn = null;
    target.languageBtn = null;
    target.currencyTv = null;
    target.countryTv = null;
    target.languageTv = null;
  }
}
