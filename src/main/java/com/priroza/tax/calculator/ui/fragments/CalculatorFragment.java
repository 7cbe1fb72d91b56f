/*
 * Calculator screen: typed keyboard text is appended to the formula in the result view, and the
 * full formula goes to the presenter, whose display callbacks format numbers in the default locale
 * and write them into that view. The presenter is attached and refreshed on each resume and
 * destroyed on each pause. A country chosen in the dialog is logged, the dialog is dismissed and
 * the country is handed to the presenter.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.presenter.TaxRefundPresenter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.CalculatorView;
import com.priroza.tax.calculator.ui.contract.ValueCallback;
import com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog;
import com.priroza.tax.calculator.ui.views.CalculateResultView;
import com.priroza.tax.calculator.ui.views.KeyboardView;
import com.priroza.tax.calculator.util.AnalyticsEvents;

import java.util.Locale;

import javax.inject.Inject;

public class CalculatorFragment extends ErrorHandlingFragment implements
		SelectableListAdapter.ItemSelectionListener,
		CalculatorView, ValueCallback, KeyboardView.KeyboardListener {

	/**
	 * Assigned by ButterKnife.bind in bindViews, so these are usable only between onCreateView and
	 * onDestroyView.
	 */
	@BindView(R.id.view_keyboard)
	KeyboardView keyboardView;
	@BindView(R.id.view_calculate_result)
	CalculateResultView calculateResultView;

	@Inject TaxRefundPresenter presenter;
	@Inject PurchaseCountryDialog dialogs;
	@Inject Context context;

	private Unbinder unbinder;

	@Inject
	public CalculatorFragment() {
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_calculator, container, false);
		AnalyticsEvents.logRefundCalculatorOpened();
		bindViews(root);
		return root;
	}

	@Override
	public void onDestroyView() {
		// Releases the ButterKnife bindings taken in bindViews before the view is torn down.
		unbinder.unbind();
		super.onDestroyView();
	}

	@OnClick(R.id.iv_flag)
	public void onFlagClicked(View view) {
		dialogs.build().show();
	}

	protected void bindViews(View itemView) {
		unbinder = ButterKnife.bind(this, itemView);
		// Makes this fragment the keyboard's listener for typed text.
		keyboardView.setOnTextChangedListener(this);

		// The dialog reports a choice through either listener; onItemSelected and onValueSelected
		// both cast it to PurchaseCountry and run the same log, dismiss and select steps.
		if (dialogs != null) {
			dialogs.setItemChangeListener(this);
			dialogs.setSelectionListener(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (presenter != null) {
			// Attaching comes first so the refresh has this view to push current values to.
			presenter.attachView(this);
			presenter.refresh();
		}
	}

	@Override
	public void onPause() {
		if (presenter != null) {
			// Counterpart of attachView in onResume; the next resume attaches and refreshes again.
			presenter.destroy();
		}
		super.onPause();
	}

	@Override
	public void onTextInput(String text) {
		// Appends the typed text to the current formula, e.g. "12" plus "5" gives "125", then
		// reuses setFormula to show and submit it.
		String formula = calculateResultView.getFormula() + text;
		setFormula(formula);
	}

	@Override
	public void setFormula(String formula) {
		// Keeps the displayed formula and the presenter's amount in step by updating both from the
		// same string.
		calculateResultView.setFormula(formula);
		presenter.setAmount(formula);
	}

	@Override
	public void onCalculate() {
		String formula = calculateResultView.getFormula().toString();
		presenter.setAmount(formula);
	}

	@Override
	public void showCountry(Currency currency, PurchaseCountry country) {
		// original names the currency passed in, and result names the country's own currency; the
		// rate format and the minimum refund line use the country's currency.
		String original = context.getString(currency.getShortTitleId());
		String result = context.getString(country.getCurrency().getShortTitleId());
		calculateResultView.setCountryFlag(country.getFlagId());
		calculateResultView.setCurrencyCodes(original, result);
		calculateResultView.setRateFormat(getString(R.string.rate_info_format, result));
		calculateResultView.setMinRefundPrice(getString(R.string.title_min_refund_format,
				country.getMinRefund(), getString(country.getCurrency().getShortTitleId())));
	}

	@Override
	public void showCalculateResult(double result) {
		calculateResultView.setCalculateResult(formatMoney(result));
	}

	@Override
	public void showOriginalRefund(double refund) {
		calculateResultView.setOriginalRefund(formatMoney(refund));
	}

	@Override
	public void showCurrencyRate(double rate) {
		calculateResultView.setCurrencyRate(formatRate(rate));
	}

	@Override
	public void showOriginalAfterRefund(double amount) {
		calculateResultView.setOriginalPriceAfterRefund(formatMoney(amount));
	}

	@Override
	public void showExchangedAfterRefund(double amount) {
		calculateResultView.setExchangedPriceAfterRefund(formatMoney(amount));
	}

	@Override
	public void showExchangedOriginal(double amount) {
		calculateResultView.setExchangedOriginalPrice(formatMoney(amount));
	}

	@Override
	public void showChart(Float[] points) {
		calculateResultView.setChartLine(points);
	}

	@Override
	public void hideChart() {
		calculateResultView.clearAll();
	}

	@Override
	public void clearResultValues() {
		calculateResultView.clearResultValues();
	}

	@Override
	public void showToast(int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void hideChartLine() {
		calculateResultView.hideChartLine();
	}

	@Override
	public void showNotReachLimit() {
		calculateResultView.showNotReachLimit();
	}

	@Override
	public void showMinRefund(int minRefund, int currencyResId) {
		calculateResultView.showMinRefund(getString(R.string.title_min_refund_format, minRefund,
				getString(currencyResId)));
	}

	/**
	 * Grouped thousands and two decimals in the default locale, e.g. 1234.5 becomes "1,234.50" in
	 * an English locale.
	 */
	private String formatMoney(double d) {
		return String.format(Locale.getDefault(), "%1$,.2f", d);
	}

	/**
	 * Four decimals for exchange rates, e.g. 0.0123456 becomes "0.0123".
	 */
	private String formatRate(double d) {
		return String.format(Locale.getDefault(), "%1$,.4f", d);
	}

	public void selectCountry(PurchaseCountry country) {
		AnalyticsEvents.logCountrySelectedFromCalculator(country);
		dialogs.dismissDialog();
		presenter.selectCountry(country);
	}

	@Override
	public void onItemSelected(Object item) {
		// Casts without checking, so an item that is not a PurchaseCountry throws
		// ClassCastException.
		selectCountry((PurchaseCountry) item);
	}

	@Override
	public void onValueSelected(Object value) {
		setCountry((PurchaseCountry) value);
	}

	public void setCountry(PurchaseCountry country) {
		AnalyticsEvents.logCountrySelectedFromCalculator(country);
		dialogs.dismissDialog();
		presenter.selectCountry(country);
	}
}
