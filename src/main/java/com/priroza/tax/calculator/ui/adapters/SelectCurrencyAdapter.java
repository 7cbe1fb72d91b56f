/*
 * Displays SelectCurrencyListObject rows through a plain RecyclerView adapter that keeps no
 * selection of its own. Items come from the constructor or from setItems, which also forces a full
 * rebind. Each row is inflated from list_item_select_currency into a SelectCurrencyViewHolder,
 * which receives whatever listener is set at the moment the holder is created.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.SelectCurrencyListObject;
import com.priroza.tax.calculator.ui.holders.SelectCurrencyViewHolder;

import java.util.List;

public class SelectCurrencyAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, because getItemCount and bindViewHolder call it directly.
     */
    private List<SelectCurrencyListObject> items;
    private SelectCurrencyViewHolder.CurrencySelectListener listener;

    public SelectCurrencyAdapter(List<SelectCurrencyListObject> items) {
        this.items = items;
    }

    public void setItems(List<SelectCurrencyListObject> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Call this before the RecyclerView creates holders. Each holder keeps the listener it was
     * built with, so replacing the listener later does not reach rows that already exist.
     */
    public void setListener(SelectCurrencyViewHolder.CurrencySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSelectCurrencyViewHolder(parent, viewType);
    }

    public SelectCurrencyViewHolder createSelectCurrencyViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_select_currency, parent, false);
        return new SelectCurrencyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SelectCurrencyViewHolder) holder, position);
    }

    public void bindViewHolder(SelectCurrencyViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
