/*
 * Last subscriber step of the country list pipeline: it takes the adapter that reaches the end of
 * the stream and hands it to the list view for display.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.ui.adapters.PurchaseCountryAdapter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;

import rx.functions.Action1;

final class CountryAdapterBinder implements Action1 {

    private final ListDataView view;

    private CountryAdapterBinder(ListDataView view) {
        this.view = view;
    }

    public static Action1 create(final ListDataView view) {
        return new CountryAdapterBinder(view);
    }

    @Override
    public void call(final Object o1) {
        // The item must be a PurchaseCountryAdapter; the cast to SelectableListAdapter only
        // matches the type that setAdapter accepts.
        view.setAdapter((SelectableListAdapter) ((PurchaseCountryAdapter) o1));
    }
}
