/*
 * Base for the check-box filter lists. Subclasses supply the holder, how an item's name is shown
 * and whether it is checked. Each row uses the same layout, and a tap reports only the row's
 * position through FilterListener. The whole list is replaced through setItems.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.priroza.tax.calculator.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/** A filter list of "My refunds": each entry with its name and check box; a tap toggles it. */
abstract class FilterAdapter<T, H extends FilterAdapter.Holder> extends RecyclerView.Adapter<H> {

    private List<T> items = new ArrayList<>();
    private FilterListener listener;

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    protected abstract H createHolder(View itemView);

    protected abstract void showName(TextView nameView, T item);

    protected abstract boolean isChecked(T item);

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final H holder, int position) {
        T item = items.get(position);
        showName(holder.filterNameTv, item);
        holder.checkBox.setChecked(isChecked(item));
        // The divider is hidden only on the last row: with 3 items, position 2 shows no line.
        holder.line.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        // The position is read when the tap happens, so it stays correct after rows move, unlike
        // the position captured at binding.
        holder.itemView.setOnClickListener(view -> listener.onFilterToggled(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_name)
        TextView filterNameTv;
        @BindView(R.id.check_box)
        CheckBox checkBox;
        @BindView(R.id.line)
        View line;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's position; changing the item's checked state is left to the
     * listener.
     */
    public interface FilterListener {
        void onFilterToggled(int position);
    }
}
