/*
 * Lists PurchaseCountry entries as selectable rows, inflating list_item_country for each view and
 * wrapping it in a CountryViewHolder tied back to this adapter. The items and the selection are
 * kept in SelectableListAdapter. Each bind reads the item at the position and the current
 * selection, and hands both to the holder.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.ui.holders.CountryViewHolder;

import javax.inject.Inject;

public class PurchaseCountryAdapter extends SelectableListAdapter<PurchaseCountry> {

    @Inject
    public PurchaseCountryAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_country, parent, false);

        return new CountryViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        // Errors from binding are only printed, and the list carries on.
        try {
            countryViewHolder.bind(getItem(position), getSelectedItem());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
