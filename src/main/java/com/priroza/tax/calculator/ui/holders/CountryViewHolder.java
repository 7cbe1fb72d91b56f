/*
 * Shows one purchase country in a RecyclerView row with a flag, a title and a check mark, and
 * reports taps back to PurchaseCountryAdapter.selectItem. The adapter calls bind for each
 * position. bind records the country and styles the row by comparing it with the currently
 * selected country.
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
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.ui.adapters.PurchaseCountryAdapter;

public class CountryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_flag)
    ImageView flagImageView;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.tv_code)
    TextView codeTv;

    @BindView(R.id.iv_check)
    ImageView radioButton;

    /**
     * Set by bind and read by the click listener at tap time, so a recycled row reports the
     * country it last showed. A tap before the first bind passes null.
     */
    private PurchaseCountry country;

    public CountryViewHolder(View itemView, final PurchaseCountryAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectItem(country);
            }
        });
    }

    public void bind(PurchaseCountry country, PurchaseCountry selectedCountry) {
        this.country = country;
        boolean selected = country.equals(selectedCountry);

        // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected rows
        // stay aligned.
        radioButton.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        flagImageView.setImageResource(country.getFlagId());
        titleTv.setText(country.getTitleId());

        // The row whose country equals selectedCountry gets list_item_active_color on both title
        // and code. Every other row gets dialog_text_color.
        int textColor = ContextCompat.getColor(itemView.getContext(), selected ? R.color.list_item_active_color : R.color.dialog_text_color);
        titleTv.setTextColor(textColor);
        codeTv.setTextColor(textColor);
    }
}
