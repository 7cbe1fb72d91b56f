/*
 * Contract for a currency screen that shows a currency list with the current choice, loaded rates,
 * the selected flag and rate and a loading state, and reports the currency code now chosen.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.rest.RateResult;

import java.util.List;

public interface CurrencyView extends ErrorView {
    void showCurrencies(Currency curCurrency, List<Currency> currencies);

    void showRates(RateResult[] result);

    void setCurrency(Currency currency);

    void showCurrencyFlag(int flagRes);

    void showRate(double rate);

    void setLoadingVisible(boolean show);

    void showProgress();

    String getCurrencyCode();
}
