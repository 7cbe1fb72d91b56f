/*
 * Shows one row per currency and keeps their amounts in step. One row is focused and takes
 * keyboard input; the others show the focused amount converted by their own rate. setCurrencies
 * builds the rows, setRateResult supplies rates, and setCalculateResult writes formatted amounts
 * to every row. A click on a row moves focus to it, reloads rates against the new focused currency
 * and, if that row is still empty, shows the value of one unit. Currency picks and focus changes
 * from rows are forwarded to a CurrencyChangeListener.
 */
package com.priroza.tax.calculator.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.rest.RateResult;
import com.priroza.tax.calculator.ui.contract.CalculatorInputView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CurrencyRateListView extends LinearLayout implements KeyboardView.KeyboardListener, RateInputView.RateInputListener {

    private List<CalculatorInputView> rateInputs = new ArrayList<>();
    private CurrencyChangeListener listener;
    /**
     * Starts empty, so updateRates sets no rate until setRateResult supplies data.
     */
    private RateResult[] rateResults = new RateResult[0];

    public CurrencyRateListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.divider));
    }

    public void setChangedCurrencyListener(CurrencyChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all rows. focused must not be null, since each currency is compared with it, and
     * every row whose currency equals it is marked focused. Each row receives both the Currency
     * object and its localized title through setCurrency.
     */
    public void setCurrencies(Currency focused, List<Currency> currencies) {
        rateInputs = new ArrayList<>();
        removeAllViews();

        Context context = getContext();
        for (Currency currency : currencies) {
            final RateInputView input = new RateInputView(context);
            input.setDelegate(this);
            input.setFocus(focused.equals(currency));
            input.setCurrency(currency);

            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            input.setLayoutParams(params);

            // Focus moves first so that updateRates reads rates from the newly focused currency;
            // ensureResult then fills values only if that row shows nothing yet.
            input.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    focusInput(input);
                    updateRates();
                    ensureResult();
                }
            });

            rateInputs.add(input);

            input.setCurrency(context.getString(currency.getTitleId()));
            input.setCurrencyFlag(currency.getFlagId());
            input.setCurrencyCode(currency.getCode());
            addView(input);
        }

        updateRates();
        ensureResult();
    }

    /**
     * Returns the first focused row's formula, or an empty string when no row is focused.
     */
    public String getFormula() {
        for (CalculatorInputView input : rateInputs) {
            if (input.hasFocus())
                return input.getFormula();
        }
        return "";
    }

    /**
     * The focused row shows the amount itself, and every other row shows the amount times its
     * rate. Example: amount 20 with rate 0.85 gives "17.00" on that row.
     */
    public void setCalculateResult(double calculatedPrice) {
        for (CalculatorInputView input : rateInputs) {
            if (input.hasFocus())
                input.setResult(formatAmount(calculatedPrice));
            else {
                double rate = input.getRate();
                input.setResult(formatAmount(rate * calculatedPrice));
            }
        }
    }

    @Override
    public void onKeyInput(String keyInput) {
        applyInput(keyInput);
    }

    @Override
    public void onKeyClear() {
        clearFocusedInput();
    }

    @Override
    public void onKeyReset() {
        resetInputs();
    }

    private void focusInput(CalculatorInputView focusedInput) {
        for (CalculatorInputView input : rateInputs)
            input.setFocus(input.equals(focusedInput));
    }

    private void applyInput(String keyInput) {
        for (CalculatorInputView input : rateInputs) {
            if (input.hasFocus())
                input.onKeyInput(keyInput);
        }
    }

    private void clearFocusedInput() {
        for (CalculatorInputView input : rateInputs) {
            if (input.hasFocus())
                input.onKeyClear();
        }
    }

    /**
     * Every row's result is emptied, but only the focused row gets its own reset.
     */
    private void resetInputs() {
        for (CalculatorInputView input : rateInputs) {
            input.setResult("");
            if (input.hasFocus())
                input.onKeyReset();
        }
    }

    public void setRateResult(RateResult[] rateResults) {
        this.rateResults = rateResults;
        updateRates();
    }

    /**
     * The focused currency is the last focused row found; if there is none, nothing changes. Each
     * other row takes its rate from the RateResult whose name pair is the focused code followed by
     * that row's code. If several match, the last one wins, and with no match the row keeps its
     * previous rate.
     */
    private void updateRates() {
        Currency focusedCurrency = null;
        for (CalculatorInputView input : rateInputs)
            focusedCurrency = input.hasFocus() ? input.getCurrency() : focusedCurrency;

        if (focusedCurrency == null)
            return;

        String focusedCode = focusedCurrency.getCode();

        for (CalculatorInputView input : rateInputs) {
            if (input.hasFocus())
                continue;

            String code = input.getCurrency().getCode();
            for (RateResult rateResult : rateResults) {
                String name[] = rateResult.getName();
                String currencyFrom = name[0];
                String currencyTo = name[1];

                if (focusedCode.equals(currencyFrom) && code.equals(currencyTo))
                    input.setRate(rateResult.getRate());
            }
        }
    }

    /**
     * Calls setCalculateResult(1) only when a focused row has an empty result, so the focused row
     * shows 1.00 and the others show their rate for one unit.
     */
    private void ensureResult() {
        boolean hasFocusedInput = false;
        for (CalculatorInputView input : rateInputs)
            hasFocusedInput = input.hasFocus() && TextUtils.isEmpty(input.getResult()) ? true : hasFocusedInput;

        if (hasFocusedInput)
            setCalculateResult(1f);
    }

    /**
     * Two decimals with the default locale's grouping: 1234.5 becomes 1,234.50 in a US English
     * locale.
     */
    private String formatAmount(double calculatedPrice) {
        return String.format(Locale.getDefault(), "%1$,.2f", calculatedPrice);
    }

    /**
     * setChangedCurrencyListener must have been called first, because the listener is used without
     * a null check.
     */
    @Override
    public void onCurrencyPicked(Currency selectedCurrency) {
        listener.onCurrencySelected(selectedCurrency);
    }

    @Override
    public void onRateInputFocused(RateInputView rateInputView) {
        listener.onCurrencyFocused(rateInputView.getCurrency());
    }

    public void setInputsEnabled(boolean enabled) {
        for (CalculatorInputView input : rateInputs)
            input.setInputEnabled(enabled);
    }

    public interface CurrencyChangeListener {
        void onCurrencySelected(Currency selectedCurrency);
        void onCurrencyFocused(Currency focusedCurrency);
    }
}
