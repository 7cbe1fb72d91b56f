package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.rest.RateResult;
import com.priroza.tax.calculator.presenter.CurrencyRatePresenter;
import com.priroza.tax.calculator.ui.activities.SelectCurrencyActivity;
import com.priroza.tax.calculator.ui.contract.CurrencyView;
import com.priroza.tax.calculator.ui.views.CurrencyRateListView;
import com.priroza.tax.calculator.ui.views.KeyboardView;

import java.util.List;

/**
 * The currency converter: an amount typed into one favourite currency is converted into the
 * others; tapping a favourite's flag replaces it through SelectCurrencyActivity.
 */
public class CurrencyRateFragment extends ErrorHandlingFragment implements CurrencyView,
        CurrencyRateListView.CurrencyChangeListener, KeyboardView.KeyboardListener {

    Context context;
    CurrencyRatePresenter presenter;

    private CurrencyRateListView rateListView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_currency_rate, container, false);
        rateListView = (CurrencyRateListView) root.findViewById(R.id.rate_list_view);
        rateListView.setChangedCurrencyListener(this);
        ((KeyboardView) root.findViewById(R.id.view_keyboard)).setOnTextChangedListener(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        presenter.onDestroy();
        super.onPause();
    }

    @Override
    public void onKeyInput(String keyInput) {
        rateListView.onKeyInput(keyInput);
        presenter.onAmountChanged();
    }

    @Override
    public void onKeyClear() {
        rateListView.onKeyClear();
        presenter.onAmountChanged();
    }

    @Override
    public void onKeyReset() {
        rateListView.onKeyReset();
        presenter.onAmountChanged();
    }

    /** A favourite's flag was tapped: it is replaced by the currency picked in SelectCurrencyActivity. */
    @Override
    public void onCurrencySelected(Currency selectedCurrency) {
        presenter.onCurrencySelected(selectedCurrency);
        startActivity(new Intent(context, SelectCurrencyActivity.class).putExtra(SelectCurrencyActivity.EXTRA_CURRENCY, selectedCurrency));
    }

    @Override
    public void onCurrencyFocused(Currency focusedCurrency) {
        presenter.onCurrencyFocused(focusedCurrency);
    }

    @Override
    public void showCurrencies(Currency curCurrency, List<Currency> currencies) {
        rateListView.setCurrencies(curCurrency, currencies);
    }

    @Override
    public void showRates(RateResult[] result) {
        rateListView.setRateResult(result);
    }

    /** The focused currency changed: the typed amount is converted again. */
    @Override
    public void setCurrency(Currency currency) {
        presenter.onAmountChanged();
    }

    /** Shows a message of the given string resource. */
    @Override
    public void showCurrencyFlag(int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /** Shows the evaluated amount in the focused currency and its conversions in the others. */
    @Override
    public void showRate(double rate) {
        rateListView.setCalculateResult(rate);
    }

    /** Whether an amount has been typed; with none, one unit is converted. */
    @Override
    public void setLoadingVisible(boolean show) {
    }

    /** The amount could not be read: its last character is taken back. */
    @Override
    public void showProgress() {
        rateListView.onKeyClear();
    }

    /** The amount typed into the focused currency. */
    @Override
    public String getCurrencyCode() {
        return rateListView.getFormula();
    }
}
