/*
 * Connects MerchantCreateApplicationFragment's annotated fields and handlers to the inflated
 * layout. The constructor looks up each view by id, assigns it to the fragment field, and attaches
 * listeners. One text watcher feeds handlePriceChange, and click listeners call
 * onCreateApplicationClick, onAddClick and onQrScanClicked. Views that carry listeners are kept so
 * that unbind can detach them. unbind nulls every field and listener and works once only.
 */
package com.priroza.tax.calculator.merchant.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class MerchantCreateApplicationFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private MerchantCreateApplicationFragment target;

  /**
   * These views and the watcher are kept only so unbind can remove what was attached to them.
   */
  private View priceView;
  private TextWatcher priceTextWatcher;
  private View createView;
  private View addView;
  private View qrScanView;

  @UiThread
  public MerchantCreateApplicationFragment_ViewBinding(
      final MerchantCreateApplicationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.merchantNameTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'merchantNameTv'", TextView.class);
    target.merchantNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_number, "field 'merchantNumberTv'", TextView.class);
    target.merchantAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'merchantAddressTv'", TextView.class);
    target.merchantCityTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_city, "field 'merchantCityTv'", TextView.class);
    target.merchantTelTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_tel, "field 'merchantTelTv'", TextView.class);
    target.merchantEmailTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_email, "field 'merchantEmailTv'", TextView.class);
    target.currencyTv = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'currencyTv'", TextView.class);
    // The price view serves both as a field and as a handler source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.edt_price, "field 'priceEdt' and method 'handlePriceChange'");
    target.priceEdt = Utils.castView(view, R.id.edt_price, "field 'priceEdt'", EditText.class);
    priceView = view;
    priceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards. The text is cast to Editable, which an EditText supplies;
        // the other two callbacks do nothing.
        target.handlePriceChange(Utils.castParam(p0, "onTextChanged", 0, "handlePriceChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(priceTextWatcher);
    target.refundCurrencyTv = Utils.findRequiredViewAsType(source, R.id.tv_refund_currency, "field 'refundCurrencyTv'", TextView.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.edt_refund, "field 'refundTv'", TextView.class);
    target.customerNameEdt = Utils.findRequiredViewAsType(source, R.id.edt_customer_name, "field 'customerNameEdt'", EditText.class);
    target.customerPassportNumberEdt = Utils.findRequiredViewAsType(source, R.id.edt_customer_passport_number, "field 'customerPassportNumberEdt'", EditText.class);
    target.customerCountryEdt = Utils.findRequiredViewAsType(source, R.id.edt_customer_country, "field 'customerCountryEdt'", EditText.class);
    target.customerCityEdt = Utils.findRequiredViewAsType(source, R.id.edt_customer_city, "field 'customerCityEdt'", EditText.class);
    target.customerAddressEdt = Utils.findRequiredViewAsType(source, R.id.edt_customer_address, "field 'customerAddressEdt'", EditText.class);
    target.customerPostcodeEdt = Utils.findRequiredViewAsType(source, R.id.edt_customer_postcode, "field 'customerPostcodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'createBtn' and method 'onCreateApplicationClick'");
    target.createBtn = view;
    createView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives during the same frame,
    // so the create handler runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateApplicationClick();
      }
    });
    // Bound as a plain View, since only its visibility is changed.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qr_scan, "method 'onQrScanClicked'");
    qrScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrScanClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantCreateApplicationFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    target.merchantNameTv = null;
    target.merchantNumberTv = null;
    target.merchantAddressTv = null;
    target.merchantCityTv = null;
    target.merchantTelTv = null;
    target.merchantEmailTv = null;
    target.currencyTv = null;
    target.priceEdt = null;
    target.refundCurrencyTv = null;
    target.refundTv = null;
    target.customerNameEdt = null;
    target.customerPassportNumberEdt = null;
    target.customerCountryEdt = null;
    target.customerCityEdt = null;
    target.customerAddressEdt = null;
    target.customerPostcodeEdt = null;
    target.createBtn = null;
    target.loading = null;
    target.listView = null;

    ((TextView) priceView).removeTextChangedListener(priceTextWatcher);
    priceTextWatcher = null;
    priceView = null;
    // The click listeners are cleared so the old buttons no longer call the fragment.
    createView.setOnClickListener(null);
    createView = null;
    addView.setOnClickListener(null);
    addView = null;
    qrScanView.setOnClickListener(null);
    qrScanView = null;
  }
}
