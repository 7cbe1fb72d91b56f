/*
 * Contract for a tax list screen that toggles loading and shows tax items, a summary in local and
 * chosen currency with refund info, and the country and filter options to pick from.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.domain.model.TaxFilterBean;
import com.priroza.tax.calculator.domain.model.TaxListItemBean;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import java.util.List;

public interface TaxListView extends BaseView {
    void showLoading();

    void hideLoading();

    void showTaxItems(List<TaxListItemBean> taxList);

    void showTaxSummary(String local, String currency, String refundInfo);

    void showCountries(List<PurchaseCountry> countries);

    void showFilters(List<TaxFilterBean> filters);
}
