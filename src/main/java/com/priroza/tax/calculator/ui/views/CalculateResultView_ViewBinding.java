/*
 * Connects each view field of CalculateResultView to the child with the matching id, and
 * disconnects them again. The constructor looks each view up under a source view and stores it in
 * the target's package-visible field. unbind nulls the same fields and drops the target reference.
 * ButterKnife.bind(this) in CalculateResultView reaches this class with the view itself as both
 * target and source.
 */
package com.priroza.tax.calculator.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.charter.CharterLine;
import com.priroza.tax.calculator.R;

/**
 * Holds the bound view until unbind; null afterwards marks the bindings as cleared.
 */
public class CalculateResultView_ViewBinding implements Unbinder {
  private CalculateResultView target;

  /**
   * Used when the target is itself the root to search, as with a custom view that inflates its
   * layout into itself.
   */
  @UiThread
  public CalculateResultView_ViewBinding(CalculateResultView target) {
    this(target, target);
  }

  @UiThread
  public CalculateResultView_ViewBinding(CalculateResultView target, View source) {
    this.target = target;

    // shadowDownward and notReachLimitView are only used as plain View, so they are looked up
    // without a cast.
    target.shadowDownward = Utils.findRequiredView(source, R.id.shadow_downward, "field 'shadowDownward'");
    target.minRefundPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_min_refund_price, "field 'minRefundPriceTv'", TextView.class);
    target.flagImageView = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'flagImageView'", ImageView.class);
    target.formulaTv = Utils.findRequiredViewAsType(source, R.id.tv_formula, "field 'formulaTv'", TextView.class);
    target.calculateResultTv = Utils.findRequiredViewAsType(source, R.id.tv_calculate_result, "field 'calculateResultTv'", TextView.class);
    target.calculateResultCurrencyTv = Utils.findRequiredViewAsType(source, R.id.tv_calculate_result_currency, "field 'calculateResultCurrencyTv'", TextView.class);
    target.originalRefundTv = Utils.findRequiredViewAsType(source, R.id.tv_original_refund, "field 'originalRefundTv'", TextView.class);
    target.notReachLimitView = Utils.findRequiredView(source, R.id.tv_not_reach_limit, "field 'notReachLimitView'");
    target.originalRefundCurrencyTv = Utils.findRequiredViewAsType(source, R.id.tv_original_refund_currency, "field 'originalRefundCurrencyTv'", TextView.class);
    target.originalPriceAfterRefundTv = Utils.findRequiredViewAsType(source, R.id.tv_original_price_after_refund, "field 'originalPriceAfterRefundTv'", TextView.class);
    target.originalPriceAfterRefundCurrencyTv = Utils.findRequiredViewAsType(source, R.id.tv_original_price_after_refund_currency, "field 'originalPriceAfterRefundCurrencyTv'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'rateTv'", TextView.class);
    target.rateCurrencyTo = Utils.findRequiredViewAsType(source, R.id.tv_rate_to, "field 'rateCurrencyTo'", TextView.class);
    target.rateCurrencyFrom = Utils.findRequiredViewAsType(source, R.id.tv_rate_from, "field 'rateCurrencyFrom'", TextView.class);
    target.exchangedOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_exchanged_original_price, "field 'exchangedOriginalPriceTv'", TextView.class);
    target.exchangedOriginalPriceRefundCurrencyTv = Utils.findRequiredViewAsType(source, R.id.tv_exchanged_original_price_refund_currency, "field 'exchangedOriginalPriceRefundCurrencyTv'", TextView.class);
    target.exchangedPriceAfterRefundTv = Utils.findRequiredViewAsType(source, R.id.tv_exchanged_price_after_refund, "field 'exchangedPriceAfterRefundTv'", TextView.class);
    target.exchangedPriceAfterRefundCurrencyTv = Utils.findRequiredViewAsType(source, R.id.tv_exchanged_price_after_refund_currency, "field 'exchangedPriceAfterRefundCurrencyTv'", TextView.class);
    target.charterLine = Utils.findRequiredViewAsType(source, R.id.charter_line, "field 'charterLine'", CharterLine.class);
  }

  /**
   * Only one unbind is allowed: the target is read and cleared first, so a second call finds null
   * and throws IllegalStateException. Setting each field to null lets the views be released, and
   * CalculateResultView methods that touch a field throw NullPointerException after this.
   */
  @Override
  @CallSuper
  public void unbind() {
    CalculateResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadowDownward = null;
    target.minRefundPriceTv = null;
    target.flagImageView = null;
    target.formulaTv = null;
    target.calculateResultTv = null;
    target.calculateResultCurrencyTv = null;
    target.originalRefundTv = null;
    target.notReachLimitView = null;
    target.originalRefundCurrencyTv = null;
    target.originalPriceAfterRefundTv = null;
    target.originalPriceAfterRefundCurrencyTv = null;
    target.rateTv = null;
    target.rateCurrencyTo = null;
    target.rateCurrencyFrom = null;
    target.exchangedOriginalPriceTv = null;
    target.exchangedOriginalPriceRefundCurrencyTv = null;
    target.exchangedPriceAfterRefundTv = null;
    target.exchangedPriceAfterRefundCurrencyTv = null;
    target.charterLine = null;
  }
}
