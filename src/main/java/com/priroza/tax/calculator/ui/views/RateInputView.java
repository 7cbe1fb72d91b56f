/*
 * Holds one favourite currency row: its flag, code, name and result text, with its own focus flag
 * and a typed formula. While the row is focused, keyboard callbacks edit the formula and copy it
 * into the result text; setFocus reports a newly gained focus to the delegate, and a flag tap
 * reports the current Currency to it. The Currency model, the shown name and the rate are stored
 * separately, so each setter changes only its own value.
 */
package com.priroza.tax.calculator.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.ui.contract.CalculatorInputView;

/**
 * One favourite currency of the converter: its flag, code and name, and the amount typed into it
 * (when focused) or converted into it at its rate. Tapping the flag picks another currency.
 */
public class RateInputView extends LinearLayout implements CalculatorInputView {

    private final ImageView flagView;
    private final TextView codeView;
    private final TextView nameView;
    private final TextView resultView;
    private RateInputListener delegate;
    private Currency currency;
    /**
     * Starts empty; only onKeyInput, onKeyClear and onKeyReset change it.
     */
    private String formula = "";
    private double rate;
    private boolean focused;

    public RateInputView(Context context) {
        super(context);
        flagView = new ImageView(context);
        codeView = new TextView(context);
        nameView = new TextView(context);
        resultView = new TextView(context);
        addView(flagView);
        addView(codeView);
        addView(nameView);
        addView(resultView);
        // The delegate is read at tap time, so setDelegate has to be called before the first flag
        // tap.
        flagView.setOnClickListener(view -> delegate.onCurrencyPicked(currency));
    }

    public void setDelegate(RateInputListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getResult() {
        // Reads back whatever text is shown, which may be the typed formula or a value set through
        // setResult.
        return resultView.getText().toString();
    }

    @Override
    public String getFormula() {
        return formula;
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        codeView.setText(currencyCode);
    }

    @Override
    public boolean hasFocus() {
        // Returns this row's own flag, not Android's view focus.
        return focused;
    }

    @Override
    public void setResult(String result) {
        resultView.setText(result);
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public void setFocus(boolean focus) {
        // Only a change from unfocused to focused counts: calling setFocus(true) twice notifies
        // the delegate once, and setFocus(false) never notifies it.
        boolean gained = focus && !focused;
        focused = focus;
        resultView.setTextColor(focus ? Color.BLUE : Color.BLACK);
        if (gained && delegate != null) {
            delegate.onRateInputFocused(this);
        }
    }

    @Override
    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    @Override
    public void setCurrencyFlag(int flagRes) {
        flagView.setImageResource(flagRes);
    }

    /**
     * This overload only sets the shown name; the Currency model from the other setCurrency is
     * left unchanged.
     */
    @Override
    public void setCurrency(String currency) {
        nameView.setText(currency);
    }

    @Override
    public void setRate(double rate) {
        this.rate = rate;
    }

    @Override
    public double getRate() {
        return rate;
    }

    @Override
    public Currency getCurrency() {
        return currency;
    }

    @Override
    public void onKeyInput(String keyInput) {
        // Example: formula "12" plus key "." becomes "12.", which is shown at once.
        formula += keyInput;
        setResult(formula);
    }

    @Override
    public void onKeyClear() {
        // On an empty formula it stays empty instead of throwing; "12." becomes "12".
        formula = formula.isEmpty() ? "" : formula.substring(0, formula.length() - 1);
        setResult(formula);
    }

    @Override
    public void onKeyReset() {
        formula = "";
    }

    public interface RateInputListener {
        void onCurrencyPicked(Currency selectedCurrency);

        void onRateInputFocused(RateInputView rateInputView);
    }
}
