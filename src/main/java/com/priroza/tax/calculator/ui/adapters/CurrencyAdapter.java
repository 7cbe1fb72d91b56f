/*
 * Shows Currency rows with one selected entry, relying on SelectableListAdapter for the item list,
 * count and selection and adding only view creation and binding. Each row uses the
 * list_item_currency layout and a CurrencyViewHolder that holds a reference back to this adapter.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.ui.holders.CurrencyViewHolder;

import javax.inject.Inject;

public class CurrencyAdapter extends SelectableListAdapter<Currency> {

    @Inject
    public CurrencyAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_currency, parent, false);

        return new CurrencyViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
        // An exception thrown by bind is caught and printed rather than passed to the
        // RecyclerView, so the layout pass goes on.
        try {
            currencyViewHolder.bind(getItem(position), getSelectedItem());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
