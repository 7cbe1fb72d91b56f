/*
 * Shows currencies in a RecyclerView for a search screen, each row with a flag, a title and a
 * code. A tap on a row passes its item to one optional listener. setCurrencies swaps the whole
 * list and redraws every row, and a null list shows no rows.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.SelectCurrencyListObject;

import java.util.List;

public class SearchCurrencyAdapter extends RecyclerView.Adapter<SearchCurrencyAdapter.SearchCurrencyViewHolder> {

    public interface CurrencySelectListener {
        void onCurrencySelected(SelectCurrencyListObject currency);
    }

    /**
     * An inner, non-static class, so that click handlers can read the adapter's current listener
     * when the click happens.
     */
    class SearchCurrencyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_flag) ImageView flagIv;

        @BindView(R.id.tv_title) TextView titleTv;

        @BindView(R.id.tv_subtitle) TextView subtitleTv;

        @BindView(R.id.iv_check) ImageView checkIv;

        private Currency currency;

        public SearchCurrencyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final SelectCurrencyListObject item) {
            currency = item.getCurrency();
            flagIv.setImageResource(currency.getFlagId());
            titleTv.setText(currency.getTitleId());
            subtitleTv.setText(currency.getCode());

            // The check mark is always hidden in this list; a choice is reported only through the
            // listener.
            checkIv.setVisibility(View.INVISIBLE);

            // A new handler is set on each bind, so a recycled row reports the item it shows now
            // and not an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so a setListener call made after binding
                    // still takes effect; taps before any listener is set are ignored.
                    if (listener != null) {
                        listener.onCurrencySelected(item);
                    }
                }
            });
        }
    }

    private CurrencySelectListener listener;

    private List<SelectCurrencyListObject> currencies;

    public SearchCurrencyAdapter(List<SelectCurrencyListObject> currencies) {
        // Keeps the caller's list itself, so changes made to it later show only after a notify.
        this.currencies = currencies;
    }

    public void setCurrencies(List<SelectCurrencyListObject> currencies) {
        this.currencies = currencies;
        notifyDataSetChanged();
    }

    public void setListener(CurrencySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public SearchCurrencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_select_currency,
                parent, false);

        return new SearchCurrencyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchCurrencyViewHolder holder, int position) {
        holder.bind(currencies.get(position));
    }

    @Override
    public int getItemCount() {
        return currencies == null ? 0 : currencies.size();
    }
}
