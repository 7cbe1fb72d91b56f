/*
 * Binding object that ButterKnife.bind finds for ReservationFragment. Its constructor looks up
 * each annotated view in the inflated layout, assigns it to the fragment's field and attaches a
 * debounced click listener that calls the matching handler. unbind later reverses all of it, and
 * it may run only once per binding.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class ReservationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is nulled by unbind, which is how a second unbind is detected.
   */
  private ReservationFragment target;

  /**
   * Every view that got a click listener is kept here so unbind can remove the listener even after
   * the fragment's fields are cleared.
   */
  private View scanButtonView;
  private View departureDateView;
  private View shoppingCountryView;
  private View shoppingDateView;
  private View btnShoppingDateView;
  private View reservationButtonView;
  private View departureDateButtonView;

  @UiThread
  public ReservationFragment_ViewBinding(final ReservationFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.taxDocid = Utils.findRequiredViewAsType(source, R.id.edt_tax_docid, "field 'taxDocid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onScanClicked'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", ImageView.class);
    scanButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the
    // scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClicked();
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'nameText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_departure_date, "field 'departureDate' and method 'onDepartureDateClicked'");
    target.departureDate = Utils.castView(view, R.id.edt_departure_date, "field 'departureDate'", EditText.class);
    departureDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureDateClicked();
      }
    });
    target.airportText = Utils.findRequiredViewAsType(source, R.id.edt_departure_airport, "field 'airportText'", AutoCompleteTextView.class);
    target.airline = Utils.findRequiredViewAsType(source, R.id.edt_airline, "field 'airline'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_shopping_country, "field 'shoppingCountry' and method 'onCountryClicked'");
    target.shoppingCountry = Utils.castView(view, R.id.edt_shopping_country, "field 'shoppingCountry'", EditText.class);
    shoppingCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryClicked();
      }
    });
    target.amount = Utils.findRequiredViewAsType(source, R.id.edt_shopping_amount, "field 'amount'", EditText.class);
    target.refundAmount = Utils.findRequiredViewAsType(source, R.id.edt_refund_amount, "field 'refundAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_shopping_date, "field 'shoppingDate' and method 'onShoppingDateClicked'");
    target.shoppingDate = Utils.castView(view, R.id.edt_shopping_date, "field 'shoppingDate'", EditText.class);
    shoppingDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShoppingDateClicked();
      }
    });
    // The shopping-date field and its icon button both call onShoppingDateClicked, so each needs
    // its own listener and its own slot for unbind.
    view = Utils.findRequiredView(source, R.id.btn_shopping_date, "field 'btnShoppingDate' and method 'onShoppingDateClicked'");
    target.btnShoppingDate = Utils.castView(view, R.id.btn_shopping_date, "field 'btnShoppingDate'", ImageView.class);
    btnShoppingDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShoppingDateClicked();
      }
    });
    target.currencyAmount = Utils.findRequiredViewAsType(source, R.id.currency_amount, "field 'currencyAmount'", TextView.class);
    target.currencyRefundAmount = Utils.findRequiredViewAsType(source, R.id.currency_refund_amount, "field 'currencyRefundAmount'", TextView.class);
    // The reservation button has no field on the fragment, only a handler, so the view is held
    // just here.
    view = Utils.findRequiredView(source, R.id.btn_reservation, "method 'onReservationClicked'");
    reservationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReservationClicked();
      }
    });
    // Second trigger for onDepartureDateClicked beside the date field itself, wired the same way.
    view = Utils.findRequiredView(source, R.id.btn_departure_date, "method 'onDepartureDateClicked'");
    departureDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureDateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationFragment target = this.target;
    // Guards against a second unbind; the target is cleared before anything else so a repeat call
    // always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.taxDocid = null;
    target.btnScan = null;
    target.nameText = null;
    target.departureDate = null;
    target.airportText = null;
    target.airline = null;
    target.shoppingCountry = null;
    target.amount = null;
    target.refundAmount = null;
    target.shoppingDate = null;
    target.btnShoppingDate = null;
    target.currencyAmount = null;
    target.currencyRefundAmount = null;

    // Removing the listeners drops their references to the fragment, which would otherwise stay
    // reachable from views that outlive it.
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
    departureDateView.setOnClickListener(null);
    departureDateView = null;
    shoppingCountryView.setOnClickListener(null);
    shoppingCountryView = null;
    shoppingDateView.setOnClickListener(null);
    shoppingDateView = null;
    btnShoppingDateView.setOnClickListener(null);
    btnShoppingDateView = null;
    reservationButtonView.setOnClickListener(null);
    reservationButtonView = null;
    departureDateButtonView.setOnClickListener(null);
    departureDateButtonView = null;
  }
}
