/*
 * Binds MerchantAccountFragment to its inflated layout by hand: the constructor looks up each view
 * field by id and type, stores it on the fragment, and attaches debounced click listeners that
 * call the fragment's handlers. It keeps its own references to the clickable views so unbind can
 * later detach their listeners. unbind nulls everything and may run once; the target field doubles
 * as the bound or unbound flag.
 */
package com.priroza.tax.calculator.merchant.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class MerchantAccountFragment_ViewBinding implements Unbinder {
  private MerchantAccountFragment target;

  /**
   * Clickable views are kept here, logout also on the fragment, because unbind must clear their
   * listeners after the fragment's fields are nulled.
   */
  private View viewCountry;

  private View viewCurrency;

  private View viewLanguage;

  private View viewHighRefund;

  private View viewLogout;

  @UiThread
  public MerchantAccountFragment_ViewBinding(final MerchantAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, quoting
    // the field name, so a layout mismatch fails at bind time rather than later.
    target.merchantNameTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'merchantNameTv'", TextView.class);
    target.merchantNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_number, "field 'merchantNumberTv'", TextView.class);
    target.merchantAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'merchantAddressTv'", TextView.class);
    target.merchantCityTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_city, "field 'merchantCityTv'", TextView.class);
    target.merchantTelTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_tel, "field 'merchantTelTv'", TextView.class);
    target.merchantEmailTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_email, "field 'merchantEmailTv'", TextView.class);
    target.highCurrencyTv = Utils.findRequiredViewAsType(source, R.id.tv_high_currency, "field 'highCurrencyTv'", TextView.class);
    target.currencyTv = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'currencyTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'countryTv'", TextView.class);
    target.languageTv = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'languageTv'", TextView.class);
    target.highRefundTv = Utils.findRequiredViewAsType(source, R.id.tv_high_refund, "field 'highRefundTv'", TextView.class);
    // The logout view is both a bound field and a click target, hence the combined description and
    // its storage in two places.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'logoutButton' and method 'logout'");
    target.logoutButton = view;
    viewLogout = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread runs again after
    // an earlier one, because the flag it checks is shared by every such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    // Country, currency, language and high-refund buttons are looked up only for their clicks and
    // are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_country, "method 'onSetCountryClick'");
    viewCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetCountryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_currency, "method 'onSetCurrencyClick'");
    viewCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetCurrencyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_language, "method 'onSetLanguageClick'");
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetLanguageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_high_refund, "method 'onSetHighRefundClick'");
    viewHighRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetHighRefundClick();
      }
    });
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MerchantAccountFragment target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it first drops this binding's hold on the fragment; the rest of the method works
    // through the local copy.
    this.target = null;

    target.merchantNameTv = null;
    target.merchantNumberTv = null;
    target.merchantAddressTv = null;
    target.merchantCityTv = null;
    target.merchantTelTv = null;
    target.merchantEmailTv = null;
    target.highCurrencyTv = null;
    target.currencyTv = null;
    target.countryTv = null;
    target.languageTv = null;
    target.highRefundTv = null;
    target.logoutButton = null;

    // Removing listeners drops the anonymous listeners, which capture target, so the views no
    // longer keep the fragment reachable.
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewCountry.setOnClickListener(null);
    viewCountry = null;
    viewCurrency.setOnClickListener(null);
    viewCurrency = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewHighRefund.setOnClickListener(null);
    viewHighRefund = null;
  }
}
