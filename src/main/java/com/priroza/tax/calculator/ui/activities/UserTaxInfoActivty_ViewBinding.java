/*
 * Connects a UserTaxInfoActivty to its layout. The constructor looks up each required view by id,
 * writes it into the activity's fields, and attaches click handlers that forward to the activity's
 * methods; unbind later undoes all of it. The class keeps its own reference to every view that got
 * a listener, so unbind can still detach those listeners after the activity's fields are nulled.
 * The binding must be built on the UI thread once the views exist, and unbind may run only once.
 */
package com.priroza.tax.calculator.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class UserTaxInfoActivty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  private UserTaxInfoActivty target;

  /**
   * Each View field below holds a clickable view only so unbind can remove its listener; the
   * delete and save buttons are referenced only here, since the activity has no field for them.
   */
  private View toolbarRightBtn;

  private View shoppingDateEt;

  private View departureDateEt;

  private View countryEt;

  private View btnShoppingDate;

  private View btnDepartureDate;

  private View btnScan;

  private View statusSuccessLayout;

  private View statusCommitLayout;

  private View tax_delete_btn;

  private View tax_save_btn;

  @UiThread
  public UserTaxInfoActivty_ViewBinding(UserTaxInfoActivty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTaxInfoActivty_ViewBinding(final UserTaxInfoActivty target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: the view is found
    // untyped, cast for the field, stored for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // requested class; the quoted text names the member in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn' and method 'onToolbarRightBtnClicked'");
    target.toolbarRightBtn = Utils.castView(view, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    toolbarRightBtn = view;
    // DebouncingOnClickListener drops further clicks on bound views until the main thread
    // re-enables clicking, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarRightBtnClicked();
      }
    });
    // The shopping date text field and the choose_shopping_date image further down both route to
    // onShoppingDateClicked.
    view = Utils.findRequiredView(source, R.id.edt_shopping_date, "field 'shoppingDateEt' and method 'onShoppingDateClicked'");
    target.shoppingDateEt = Utils.castView(view, R.id.edt_shopping_date, "field 'shoppingDateEt'", EditText.class);
    shoppingDateEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShoppingDateClicked();
      }
    });
    // Likewise, the departure date field and the choose_departure_date image share
    // onDepartureDateClicked.
    view = Utils.findRequiredView(source, R.id.edt_departure_date, "field 'departureDateEt' and method 'onDepartureDateClicked'");
    target.departureDateEt = Utils.castView(view, R.id.edt_departure_date, "field 'departureDateEt'", EditText.class);
    departureDateEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureDateClicked();
      }
    });
    // Views bound without a listener need no binding-side reference, because unbind only has to
    // null the activity's field.
    target.travelEt = Utils.findRequiredViewAsType(source, R.id.edt_travel, "field 'travelEt'", EditText.class);
    target.docidEt = Utils.findRequiredViewAsType(source, R.id.edt_docid, "field 'docidEt'", EditText.class);
    // The country field is clickable and forwards to onShoppingCountryClicked, while the city
    // field bound next gets no listener.
    view = Utils.findRequiredView(source, R.id.edt_country, "field 'countryEt' and method 'onShoppingCountryClicked'");
    target.countryEt = Utils.castView(view, R.id.edt_country, "field 'countryEt'", EditText.class);
    countryEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShoppingCountryClicked();
      }
    });
    target.cityEt = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'cityEt'", EditText.class);
    target.costEt = Utils.findRequiredViewAsType(source, R.id.edt_cost, "field 'costEt'", EditText.class);
    target.refundEt = Utils.findRequiredViewAsType(source, R.id.edt_refund, "field 'refundEt'", EditText.class);
    target.costMyCurrencyEt = Utils.findRequiredViewAsType(source, R.id.edt_cost_mycurrency, "field 'costMyCurrencyEt'", EditText.class);
    // The three status check boxes are bound as plain fields; clicks reach the activity only
    // through the success and commit layouts.
    target.taxReservateBox = Utils.findRequiredViewAsType(source, R.id.tax_status_reservate_box, "field 'taxReservateBox'", CheckBox.class);
    target.taxCommitBox = Utils.findRequiredViewAsType(source, R.id.tax_status_commit_box, "field 'taxCommitBox'", CheckBox.class);
    target.taxSuccessBox = Utils.findRequiredViewAsType(source, R.id.tax_status_success_box, "field 'taxSuccessBox'", CheckBox.class);
    target.refundMyCurrencyEt = Utils.findRequiredViewAsType(source, R.id.edt_refund_mycurrency, "field 'refundMyCurrencyEt'", EditText.class);
    target.currencyCost = Utils.findRequiredViewAsType(source, R.id.currency_cost, "field 'currencyCost'", TextView.class);
    target.currencuRefund = Utils.findRequiredViewAsType(source, R.id.currency_refund, "field 'currencuRefund'", TextView.class);
    target.currencyCostMyCurrency = Utils.findRequiredViewAsType(source, R.id.currency_cost_mycurrency, "field 'currencyCostMyCurrency'", TextView.class);
    target.currencuRefundMyCurrency = Utils.findRequiredViewAsType(source, R.id.currency_refund_mycurrency, "field 'currencuRefundMyCurrency'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.choose_shopping_date, "field 'btnShoppingDate' and method 'onShoppingDateClicked'");
    target.btnShoppingDate = Utils.castView(view, R.id.choose_shopping_date, "field 'btnShoppingDate'", ImageView.class);
    btnShoppingDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShoppingDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_departure_date, "field 'btnDepartureDate' and method 'onDepartureDateClicked'");
    target.btnDepartureDate = Utils.castView(view, R.id.choose_departure_date, "field 'btnDepartureDate'", ImageView.class);
    btnDepartureDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onScanBtnClicked'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", ImageView.class);
    btnScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanBtnClicked();
      }
    });
    // A click anywhere on the success row, not just on its check box, calls
    // OnStatusSuccessLayoutClick.
    view = Utils.findRequiredView(source, R.id.status_success_layout, "field 'statusSuccessLayout' and method 'OnStatusSuccessLayoutClick'");
    target.statusSuccessLayout = Utils.castView(view, R.id.status_success_layout, "field 'statusSuccessLayout'", RelativeLayout.class);
    statusSuccessLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnStatusSuccessLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.status_commit_layout, "field 'statusCommitLayout' and method 'OnStatusCommitLayoutClick'");
    target.statusCommitLayout = Utils.castView(view, R.id.status_commit_layout, "field 'statusCommitLayout'", RelativeLayout.class);
    statusCommitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnStatusCommitLayoutClick();
      }
    });
    // The reservate layout is bound as a field only, so unlike the other two status rows it has no
    // click handler.
    target.statusReservateLayout = Utils.findRequiredViewAsType(source, R.id.status_reservate_layout, "field 'statusReservateLayout'", RelativeLayout.class);
    // The delete and save buttons are looked up only to attach handlers; their error text names
    // just the method, because no activity field receives them.
    view = Utils.findRequiredView(source, R.id.tax_delete_btn, "method 'onDeleteBtnClicked'");
    tax_delete_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tax_save_btn, "method 'onSaveBtnClicked'");
    tax_save_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing it, so a second unbind sees null and throws
    // IllegalStateException instead of clearing twice.
    UserTaxInfoActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field written in the constructor, so the activity no longer holds these
    // views after unbinding.
    target.toolbar = null;
    target.toolbarRightBtn = null;
    target.shoppingDateEt = null;
    target.departureDateEt = null;
    target.travelEt = null;
    target.docidEt = null;
    target.countryEt = null;
    target.cityEt = null;
    target.costEt = null;
    target.refundEt = null;
    target.costMyCurrencyEt = null;
    target.taxReservateBox = null;
    target.taxCommitBox = null;
    target.taxSuccessBox = null;
    target.refundMyCurrencyEt = null;
    target.currencyCost = null;
    target.currencuRefund = null;
    target.currencyCostMyCurrency = null;
    target.currencuRefundMyCurrency = null;
    target.mScrollView = null;
    target.btnShoppingDate = null;
    target.btnDepartureDate = null;
    target.btnScan = null;
    target.statusSuccessLayout = null;
    target.statusCommitLayout = null;
    target.statusReservateLayout = null;

    // Listeners are detached through the binding's own references, which are still set even though
    // the matching activity fields were just nulled; each reference is then cleared.
    toolbarRightBtn.setOnClickListener(null);
    toolbarRightBtn = null;
    shoppingDateEt.setOnClickListener(null);
    shoppingDateEt = null;
    departureDateEt.setOnClickListener(null);
    departureDateEt = null;
    countryEt.setOnClickListener(null);
    countryEt = null;
    btnShoppingDate.setOnClickListener(null);
    btnShoppingDate = null;
    btnDepartureDate.setOnClickListener(null);
    btnDepartureDate = null;
    btnScan.setOnClickListener(null);
    btnScan = null;
    statusSuccessLayout.setOnClickListener(null);
    statusSuccessLayout = null;
    statusCommitLayout.setOnClickListener(null);
    statusCommitLayout = null;
    tax_delete_btn.setOnClickListener(null);
    tax_delete_btn = null;
    tax_save_btn.setOnClickListener(null);
    tax_save_btn = null;
  }
}
