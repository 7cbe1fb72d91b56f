/*
 * Shows the result of a tax-refund calculation as a vertical stack of labels inflated from one
 * layout: a formula or minimum-refund line, the calculated result, the original refund, prices
 * after refund, the exchange rate and a chart line. Callers pass in strings that are already
 * formatted, and nothing here computes values. Several pairs of views swap visibility, so the last
 * call for a pair decides which view of it is shown. Every setter depends on initView having run
 * in the constructor, since that is where ButterKnife.bind fills the annotated fields.
 */
package com.priroza.tax.calculator.ui.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.charter.CharterLine;
import com.priroza.tax.calculator.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class CalculateResultView extends PercentLinearLayout {
    @BindView(R.id.tv_min_refund_price)
    TextView minRefundPriceTv;
    @BindView(R.id.iv_flag)
    ImageView flagImageView;
    @BindView(R.id.tv_formula)
    TextView formulaTv;
    @BindView(R.id.tv_calculate_result)
    TextView calculateResultTv;
    @BindView(R.id.tv_calculate_result_currency)
    TextView calculateResultCurrencyTv;
    @BindView(R.id.tv_original_refund)
    TextView originalRefundTv;
    @BindView(R.id.tv_not_reach_limit)
    View notReachLimitView;
    @BindView(R.id.tv_original_refund_currency)
    TextView originalRefundCurrencyTv;
    @BindView(R.id.tv_original_price_after_refund)
    TextView originalPriceAfterRefundTv;
    @BindView(R.id.tv_original_price_after_refund_currency)
    TextView originalPriceAfterRefundCurrencyTv;
    @BindView(R.id.tv_rate)
    TextView rateTv;
    @BindView(R.id.tv_rate_to)
    TextView rateCurrencyTo;
    @BindView(R.id.tv_rate_from)
    TextView rateCurrencyFrom;
    @BindView(R.id.tv_exchanged_original_price)
    TextView exchangedOriginalPriceTv;
    @BindView(R.id.tv_exchanged_original_price_refund_currency)
    TextView exchangedOriginalPriceRefundCurrencyTv;
    @BindView(R.id.tv_exchanged_price_after_refund)
    TextView exchangedPriceAfterRefundTv;
    @BindView(R.id.tv_exchanged_price_after_refund_currency)
    TextView exchangedPriceAfterRefundCurrencyTv;
    @BindView(R.id.charter_line)
    CharterLine charterLine;
    @BindView(R.id.shadow_downward)
    View shadowDownward;

    public CalculateResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind runs, because binding
     * looks up the annotated ids among the children just added.
     */
    private void initView(Context context) {
        inflate(context, R.layout.view_calculate_result, this);
        ButterKnife.bind(this);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.divider));
        setOrientation(VERTICAL);

        // On API 21 and later the shadow view is hidden; on older versions it stays as the layout
        // declares it.
        if(Build.VERSION.SDK_INT >= 21)
            shadowDownward.setVisibility(GONE);
    }

    public void setCountryFlag(int countryFlag) {
        flagImageView.setImageResource(countryFlag);
    }

    /**
     * The from code labels both exchanged-price fields and the rate's to label; the to code labels
     * the calculated result, the original refund and the original price after refund.
     */
    public void setCurrencyCodes(String from, String to) {
        exchangedPriceAfterRefundCurrencyTv.setText(from);
        exchangedOriginalPriceRefundCurrencyTv.setText(from);

        calculateResultCurrencyTv.setText(to);
        originalRefundCurrencyTv.setText(to);
        originalPriceAfterRefundCurrencyTv.setText(to);

        rateCurrencyTo.setText(from);
    }

    public void setRateFormat(String format) {
        rateCurrencyFrom.setText(format);
    }

    /**
     * Showing the formula hides the minimum-refund line, and showMinRefund does the reverse, so
     * only one of the two is visible at a time.
     */
    public void setFormula(String formula) {
        formulaTv.setText(formula);
        formulaTv.setVisibility(VISIBLE);
        minRefundPriceTv.setVisibility(GONE);
    }

    public void setCalculateResult(String result) {
        calculateResultTv.setText(result);
    }

    /**
     * Pairs with showNotReachLimit: setting a refund shows its text and hides the not-reach-limit
     * view.
     */
    public void setOriginalRefund(String refund) {
        originalRefundTv.setText(refund);
        originalRefundTv.setVisibility(VISIBLE);
        notReachLimitView.setVisibility(GONE);
    }

    public void setCurrencyRate(String text) {
        rateTv.setText(text);
    }

    public void setOriginalPriceAfterRefund(String text) {
        originalPriceAfterRefundTv.setText(text);
    }

    public void setExchangedPriceAfterRefund(String text) {
        exchangedPriceAfterRefundTv.setText(text);
    }

    public void setExchangedOriginalPrice(String text) {
        exchangedOriginalPriceTv.setText(text);
    }

    /**
     * Empties the formula and the five result fields; visibility, currency labels, rate and
     * minimum-refund text are left as they are.
     */
    public void clearAll() {
        formulaTv.setText("");
        calculateResultTv.setText("");
        originalRefundTv.setText("");
        originalPriceAfterRefundTv.setText("");
        exchangedPriceAfterRefundTv.setText("");
        exchangedOriginalPriceTv.setText("");
    }

    /**
     * Same as clearAll, but the formula text is kept.
     */
    public void clearResultValues() {
        calculateResultTv.setText("");
        originalRefundTv.setText("");
        originalPriceAfterRefundTv.setText("");
        exchangedPriceAfterRefundTv.setText("");
        exchangedOriginalPriceTv.setText("");
    }

    public CharSequence getFormula() {
        return formulaTv.getText();
    }

    /**
     * Makes the chart visible again after hideChartLine, then hands it the values.
     */
    public void setChartLine(Float[] charterValues) {
        charterLine.setVisibility(VISIBLE);
        charterLine.setValues(charterValues);
    }

    /**
     * INVISIBLE rather than GONE keeps the chart's space in the layout, so the rows below do not
     * shift.
     */
    public void hideChartLine() {
        charterLine.setVisibility(INVISIBLE);
    }

    public void showNotReachLimit() {
        originalRefundTv.setVisibility(GONE);
        notReachLimitView.setVisibility(VISIBLE);
    }

    public void showMinRefund(String minRefund) {
        formulaTv.setVisibility(GONE);
        minRefundPriceTv.setVisibility(VISIBLE);
        minRefundPriceTv.setText(minRefund);
    }

    /**
     * Changes only the text; unlike showMinRefund, it does not change whether the formula or the
     * minimum refund is visible.
     */
    public void setMinRefundPrice(String minAmount) {
        minRefundPriceTv.setText(minAmount);
    }
}
