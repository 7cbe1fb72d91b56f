/*
 * Renders a selectable currency row from a SelectCurrencyListObject and reports taps through
 * CurrencySelectListener. bind copies the currency out of the list object. It shows the check mark
 * from the object's selected flag and picks the text color from its favorite flag, so the two
 * states are shown independently.
 */
package com.priroza.tax.calculator.ui.holders;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.SelectCurrencyListObject;

public class SelectCurrencyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_flag)
    ImageView flagIv;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.tv_subtitle)
    TextView subtitleTv;

    @BindView(R.id.iv_check)
    ImageView checkIv;

    /**
     * Read by the click listener when tapped, so the listener receives the currency from the
     * latest bind, or null before any bind.
     */
    private Currency currency;

    public SelectCurrencyViewHolder(View itemView, final CurrencySelectListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCurrencySelected(currency);
            }
        });
    }

    public void bind(SelectCurrencyListObject selectCurrencyListObject) {
        Currency currency = selectCurrencyListObject.getCurrency();
        this.currency = currency;

        flagIv.setImageResource(currency.getFlagId());
        titleTv.setText(currency.getTitleId());
        subtitleTv.setText(currency.getCode());
        // The check mark follows isSelected only. INVISIBLE keeps its space so rows stay aligned.
        checkIv.setVisibility(selectCurrencyListObject.isSelected() ? View.VISIBLE : View.INVISIBLE);

        // Color follows isFavorite, not selection. For example, a favorite that is not selected
        // gets list_item_active_color with no check mark, while a selected non-favorite gets
        // list_item_code.
        int textColor = ContextCompat.getColor(itemView.getContext(), selectCurrencyListObject.isFavorite() ? R.color.list_item_active_color : R.color.list_item_code);
        titleTv.setTextColor(textColor);
        subtitleTv.setTextColor(textColor);
    }

    /**
     * Callback the row uses to hand the tapped currency to whoever created the holder.
     */
    public interface CurrencySelectListener{
        void onCurrencySelected(Currency currency);
    }
}
