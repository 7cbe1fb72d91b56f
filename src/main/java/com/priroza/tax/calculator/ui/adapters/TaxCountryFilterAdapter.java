package com.priroza.tax.calculator.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/** A filter list of "My refunds": the purchase countries of the saved refunds. */
public class TaxCountryFilterAdapter extends RecyclerView.Adapter<TaxCountryFilterAdapter.ViewHolder> {

    private List<PurchaseCountry> items = new ArrayList<>();
    private FilterListener listener;

    public void setItems(List<PurchaseCountry> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PurchaseCountry item = items.get(position);
        holder.filterNameTv.setText(item.getTitleId());
        holder.checkBox.setChecked(item.isChecked());
        holder.line.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(view -> listener.onFilterToggled(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_name)
        TextView filterNameTv;
        @BindView(R.id.check_box)
        CheckBox checkBox;
        @BindView(R.id.line)
        View line;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface FilterListener {
        void onFilterToggled(int position);
    }
}
