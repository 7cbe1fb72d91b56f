/*
 * Declares the calculator screen's display operations, plus ErrorView's; the implementing fragment
 * attaches itself to the presenter, which drives the screen through these calls.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

public interface CalculatorView extends ErrorView {
	void showCountry(Currency currency, PurchaseCountry country);

	void showCalculateResult(double result);

	void showOriginalRefund(double refund);

	void showCurrencyRate(double rate);

	void showOriginalAfterRefund(double amount);

	void showExchangedAfterRefund(double amount);

	void showExchangedOriginal(double amount);

	void showChart(Float[] points);

	void showToast(int resId);

	void clearResultValues();

	void hideChartLine();

	void showNotReachLimit();

	void hideChart();

	/**
	 * minRefund is shown together with the currency title found by the string resource id
	 * currencyResId.
	 */
	void showMinRefund(int minRefund, int currencyResId);

	void setFormula(String formula);
}
