/*
 * Lists PurchaseCountry items held by SelectableListAdapter in one row layout showing flag and
 * title. A tapped row is reported to the CountrySelectListener given through setListener. No
 * selection is marked here: the check icon is hidden in every row, and clicks go to the listener,
 * not to a selection method.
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
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import javax.inject.Inject;

public class CountrySearchAdapter extends SelectableListAdapter<PurchaseCountry>
{
    /**
     * The listener may be null. It is read when a click happens, so setting it after rows are
     * bound still takes effect.
     */
    private CountrySelectListener listener;

    @Inject
    public CountrySearchAdapter()
    {
    }

    public void setListener(CountrySelectListener listener)
    {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.list_item_country, parent, false);
        return new CountrySearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        CountrySearchViewHolder viewHolder = (CountrySearchViewHolder) holder;
        // An exception thrown while binding one row is printed and swallowed instead of crashing
        // the list. That row may keep part of what the recycled holder showed before.
        try
        {
            viewHolder.bind(getItem(position));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    class CountrySearchViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_check) ImageView radioButton;
        @BindView(R.id.iv_flag) ImageView flagImageView;
        @BindView(R.id.tv_title) TextView titleTv;
        @BindView(R.id.tv_code) TextView codeTv;
        /**
         * Holds the last bound country; the click handler uses the captured item instead.
         */
        private PurchaseCountry country;

        public CountrySearchViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PurchaseCountry item)
        {
            country = item;
            flagImageView.setImageResource(item.getFlagId());
            titleTv.setText(item.getTitleId());
            // The check icon is hidden for every country, and codeTv is never filled in this bind.
            radioButton.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // With no listener set, a tap does nothing.
                    if (listener != null)
                    {
                        listener.onCountrySelected(item);
                    }
                }
            });
        }
    }

    public interface CountrySelectListener
    {
        void onCountrySelected(PurchaseCountry country);
    }
}
