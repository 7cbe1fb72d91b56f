/*
 * Contract for one amount input field that also receives keyboard events; it exposes its formula,
 * result, focus and enabled state, and holds a currency with its exchange rate.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.ui.views.KeyboardView;

public interface CalculatorInputView extends KeyboardView.KeyboardListener {
	String getResult();
	String getFormula();
	void setCurrencyCode(String currencyCode);
	boolean hasFocus();
	void setResult(String result);
	void setInputEnabled(boolean enabled);
	void setFocus(boolean focus);
	/**
	 * The two setCurrency overloads take either a Currency model or a plain string.
	 */
	void setCurrency(Currency currency);
	void setCurrencyFlag(int flagRes);
	void setCurrency(String currency);
	void setRate(double rate);
	double getRate();
	Currency getCurrency();
}
