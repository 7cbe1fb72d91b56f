/*
 * Lists airports in a RecyclerView, mixing country title rows with airport rows, and lets the user
 * pick one airport. getItemViewType turns each AirportBean's isTitle flag into view type 0 or 1.
 * onCreateViewHolder picks the layout and holder from that type, and onBindViewHolder casts to the
 * holder for that type, so all three must use the same 0/1 mapping. The items, the current
 * selection and selectItem come from SelectableListAdapter. A click on an airport row calls
 * selectItem, and each bind compares the row with getSelectedItem() to mark it.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.AirportBean;
import com.priroza.tax.calculator.domain.model.country.Country;

import java.util.Locale;

import javax.inject.Inject;

public class AirportDialogAdapter extends SelectableListAdapter<AirportBean>
{
    @Inject
    public AirportDialogAdapter()
    {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder;
        // Type 0 gets the title layout with flag, code and name; every other type gets the airport
        // row layout.
        if (viewType == 0)
        {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.list_item_refund_location_parent,
                                               parent,
                                               false);
            viewHolder = new AirportTitleViewHolder(view);

        }
        else
        {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.list_item_airport_child, parent, false);
            viewHolder = new AirportContentViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The casts are valid only because getItemViewType gives the same type here as when this
        // holder was created.
        if (getItemViewType(position) == 0)
        {
            AirportTitleViewHolder viewHolder = (AirportTitleViewHolder) holder;
            viewHolder.bind(getItem(position));
        }
        else
        {
            AirportContentViewHolder viewHolder = (AirportContentViewHolder) holder;
            viewHolder.bind(getItem(position), getSelectedItem());
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Example: a bean whose isTitle() is true yields 0 and is shown as a title row; false
        // yields 1.
        return getItem(position).isTitle() ? 0 : 1;
    }

    class AirportTitleViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_flag) ImageView flagIv;
        @BindView(R.id.tv_code) TextView codeTv;
        @BindView(R.id.tv_name) TextView nameTv;
        Context context;

        public AirportTitleViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        /**
         * Shows the country's flag and its name in the current locale.
         */
        public void bind(AirportBean item)
        {
            Country country = item.getCountry();
            flagIv.setImageResource(country.getFlagId());
            nameTv.setText(country.getTitleId());
            // When the device language is Chinese, codeTv also shows the same name string from the
            // English resources. In every other language codeTv is GONE and takes no space.
            if (context.getResources()
                       .getConfiguration().locale.getLanguage()
                                                 .equals(Locale.CHINA.getLanguage()))
            {
                codeTv.setText(getEnglishText(country.getTitleId()));
                codeTv.setVisibility(View.VISIBLE);
            }
            else
            {
                codeTv.setVisibility(View.GONE);
            }
        }

        /**
         * Copies the current configuration, sets English on the copy and reads the string through
         * a context built from it. The text comes from the English resources while the app's own
         * locale stays unchanged.
         */
        private CharSequence getEnglishText(int id)
        {
            Configuration config = new Configuration(context.getResources()
                                                                                  .getConfiguration());
            config.setLocale(Locale.ENGLISH);

            return context.createConfigurationContext(config)
                          .getText(id);
        }
    }

    class AirportContentViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_name) TextView nameTv;
        @BindView(R.id.iv_check) ImageView radioButton;

        public AirportContentViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the click listener again on every bind, so a recycled row always selects the
         * airport it shows now.
         */
        public void bind(final AirportBean airport, AirportBean selectedAirport)
        {
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    selectItem(airport);
                }
            });
            // By the equals contract, a null selection reads as not selected.
            boolean isSelected = airport.equals(selectedAirport);

            // INVISIBLE keeps the check mark's space in the layout, unlike GONE.
            radioButton.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

            nameTv.setText(airport.getAirport()
                                  .getTitleId());
            // The name turns the active color when selected and the dialog text color otherwise.
            int colorId = isSelected ? R.color.list_item_active_color
                    : R.color.dialog_text_color;
            int color = ContextCompat.getColor(itemView.getContext(),
                    colorId);
            nameTv.setTextColor(color);
        }
    }
}
