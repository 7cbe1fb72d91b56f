/*
 * Base class for single-selection lists. It holds the item list, the one selected item and a
 * selection listener, while subclasses create and bind views, reading rows through getItem and the
 * selection through getSelectedItem. Every change to the items or the selection calls
 * notifyDataSetChanged, which rebinds all visible rows.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class SelectableListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private T selectedItem;
    private List<T> items;
    private ItemSelectionListener<T> listener;

    public void setListener(ItemSelectionListener<T> listener) {
        this.listener = listener;
    }

    // Marks the item as selected and reports a non-null selection to the listener.
    public void selectItem(T item) {
        selectedItem = item;
        // Passing null clears the selection without a callback. For a non-null item, setListener
        // must already have been called.
        if (item != null)
            listener.onItemSelected(item);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Unlike selectItem, this never notifies the listener.
     */
    public void setSelectedItem(T selectedItem) {
        this.selectedItem = selectedItem;
        this.notifyDataSetChanged();
    }

    T getSelectedItem() {
        return selectedItem;
    }

    T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public interface ItemSelectionListener<T> {
        void onItemSelected(T item);
    }
}
