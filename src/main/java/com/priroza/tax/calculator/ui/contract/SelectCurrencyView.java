/*
 * Contract for a currency picker that shows selectable currencies, toggles search results and
 * receives the adapter that backs the list.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.domain.model.SelectCurrencyListObject;
import com.priroza.tax.calculator.ui.adapters.SelectCurrencyAdapter;

import java.util.List;

public interface SelectCurrencyView extends BaseView {
    void showCurrencyList(List<SelectCurrencyListObject> currencies);

    void setSearchResultsShown(boolean shown);

    void setCurrencyAdapter(SelectCurrencyAdapter currencyAdapter);
}
