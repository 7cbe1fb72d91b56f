/*
 * Renders Language entries in list_item_language rows, relying on SelectableListAdapter for the
 * item list, count and current selection. Each LanguageViewHolder is created with this adapter so
 * it can call back into it, and each bind passes the holder both the row's item and the current
 * selection.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.ui.holders.LanguageViewHolder;

import javax.inject.Inject;

public class LanguageAdapter extends SelectableListAdapter<Language> {

    @Inject
    public LanguageAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_language, parent, false);

        return new LanguageViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // An exception thrown while binding is printed and swallowed rather than passed to the
        // RecyclerView.
        try {
            languageViewHolder.bind(getItem(position), getSelectedItem());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
