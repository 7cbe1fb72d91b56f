/*
 * Lists currencies in a dialog, built on SelectableListAdapter, which holds the items that getItem
 * reads. Each row shows a flag, a title and a code with the check mark hidden. A tap passes that
 * row's currency to one optional listener.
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

import javax.inject.Inject;

public class SearchCurrencyDialogAdapter extends SelectableListAdapter<Currency> {

    /**
     * An empty constructor marked for injection, so the dependency injector can supply the
     * adapter; items are not set here.
     */
    @Inject
    public SearchCurrencyDialogAdapter() {

    }

    private CurrencyDialogListener listener;

    public interface CurrencyDialogListener {
        void onCurrencySelected(Currency currency);
    }

    public void setListener(CurrencyDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_currency,
                parent, false);

        return new CurrencyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CurrencyViewHolder.
        CurrencyViewHolder currencyHolder = (CurrencyViewHolder) holder;
        // Any exception from the item lookup or from bind is printed and swallowed, so one failing
        // row does not stop the rest of the list.
        try {
            currencyHolder.bind(getItem(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class CurrencyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check) ImageView radioButton;

        @BindView(R.id.iv_flag) ImageView flagImageView;

        @BindView(R.id.tv_title) TextView titleTv;

        @BindView(R.id.tv_code) TextView codeTv;

        private Currency currency;

        public CurrencyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Currency currency) {
            this.currency = currency;

            // Always hidden, so this dialog never shows a selection.
            radioButton.setVisibility(View.INVISIBLE);
            flagImageView.setImageResource(currency.getFlagId());
            titleTv.setText(currency.getTitleId());
            codeTv.setText(currency.getCode());

            // The handler is replaced on each bind, so a recycled row reports its current
            // currency. The listener is read at click time, and taps are ignored while it is null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCurrencySelected(currency);
                    }
                }
            });
        }
    }
}
