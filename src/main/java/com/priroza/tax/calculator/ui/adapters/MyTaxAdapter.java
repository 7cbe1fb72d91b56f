/*
 * Shows the user's tax refund entries in a swipeable RecyclerView list built on the
 * advrecyclerview library; a swipe in one direction removes an entry. Each RecyclerView or swipe
 * callback forwards to a method typed on MyViewHolder. Binding fills a row from the
 * TaxListItemBean's refund data, its converted amounts and the country found by its code. The
 * items list given to the constructor is the caller's own list. On removal the listener gets the
 * position first, then the adapter deletes that entry from the same list and notifies the
 * RecyclerView.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.TaxListItemBean;
import com.priroza.tax.calculator.domain.model.country.Country;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw RecyclerView.Adapter type means each callback casts the holder to MyViewHolder itself.
 */
public class MyTaxAdapter extends RecyclerView.Adapter implements com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter
{
    List<TaxListItemBean> items = new ArrayList<>();
    ItemActionListener listener;
    /**
     * Decides only whether status_title is visible.
     */
    private Language language;

    public MyTaxAdapter(List<TaxListItemBean> items, Language language)
    {
        this.items = items;
        this.language = language;
        // getItemId supplies each entry's refund id, so RecyclerView can follow rows across
        // changes. Two entries with the same refund id would break that.
        setHasStableIds(true);
    }

    public void setListener(ItemActionListener listener)
    {
        this.listener = listener;
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.list_item_user_tax, parent, false);

        return new MyViewHolder(view);
    }

    public void bindMyViewHolder(MyViewHolder holder, int position)
    {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount()
    {
        // A null list reports zero rows, so RecyclerView asks for no position.
        return items == null ? 0 : items.size();
    }

    @Override
    public int onGetSwipeReactionType(RecyclerView.ViewHolder holder, int position, int swipeDirection, int proposed)
    {
        return getSwipeReactionType((MyViewHolder) holder, position, swipeDirection, proposed);
    }

    public int getSwipeReactionType(MyViewHolder holder, int position, int swipeDirection, int reactionType)
    {
        // Returns the same reaction value 2 for every row and direction, ignoring the proposed
        // value.
        return 2;
    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction onSwipeItem(RecyclerView.ViewHolder holder, int position, int swipeDirection)
    {
        return getSwipeResultAction((MyViewHolder) holder, position, swipeDirection);
    }

    public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction getSwipeResultAction(MyViewHolder holder, int position, int swipeDirection)
    {
        com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction action = null;
        // Only swipe direction 2 creates a removal action for the swiped position; any other
        // direction returns null.
        switch (swipeDirection)
        {
            case 2:
                action = new RemoveItemAction(position);
                break;
        }
        return action;
    }
    @Override
    public void onSwipeItemStarted(RecyclerView.ViewHolder holder, int position)
    {
        // nothing to prepare: the row is removed when the swipe ends
    }

    @Override
    public void onSetSwipeBackground(RecyclerView.ViewHolder holder, int position, int swipeDirection)
    {
        setSwipeBackground((MyViewHolder) holder, position, swipeDirection);
    }

    public void setSwipeBackground(MyViewHolder holder, int position, int swipeDirection)
    {
        // Every row and direction gets the same drawable, shown behind the sliding item view.
        holder.itemView.setBackgroundResource(R.drawable.swpie_bg);
    }
    @Override
    public long getItemId(int position)
    {
        // Example: an entry whose refund bean has id 42 has item id 42 at any position.
        return items.get(position)
                          .getRefundBean().getId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindMyViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createMyViewHolder(parent, viewType);
    }

    public interface ItemActionListener
    {
        /**
         * onItemRemoved receives the position while the entry is still in the list; onItemClicked
         * receives the tapped entry.
         */
        void onItemRemoved(int position);

        void onItemClicked(TaxListItemBean tax);
    }

    class MyViewHolder extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder
    {

        @BindView(R.id.item) View item;
        @BindView(R.id.tv_status) TextView tv_status;
        @BindView(R.id.status_title) TextView status_title;
        @BindView(R.id.tv_country) TextView tv_country;
        @BindView(R.id.tv_shopping_date) TextView tv_shopping_date;
        @BindView(R.id.tv_cost) TextView tv_cost;
        @BindView(R.id.tv_cost_system_currency) TextView tv_cost_system_currency;
        @BindView(R.id.tv_refund) TextView tv_refund;
        @BindView(R.id.tv_refund_system_currency) TextView tv_refund_system_currency;
        @BindView(R.id.country_image) ImageView country_image;

        MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getSwipeableContainerView()
        {
            // Only the inner item view slides during a swipe. itemView stays in place and shows
            // the swipe background.
            return item;
        }

        public void bind(final TaxListItemBean taxItem)
        {

            Resources res = itemView.getResources();

            // The click is taken on the inner item view, which also slides during a swipe.
            item.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener != null)
                    {
                        listener.onItemClicked(taxItem);
                    }
                }
            });

            // The country comes from the refund's shopping country code; its title and flag are
            // set below.
            PurchaseCountry countryInfo = Country.getCountryInfoByCode(taxItem.getRefundBean().getShopping_country_code());

            // Status values 1, 2 and 3 each have their own title. Any other value, such as 0,
            // falls through to the title_tax_status_unreservation string.
            if(taxItem.getRefundBean().getStatus() == 1)
            {
                tv_status.setText(res.getString(R.string.title_tax_status_reservationed));
            }
            else if(taxItem.getRefundBean().getStatus() == 2)
            {
                tv_status.setText(res.getString(R.string.title_tax_status_commit));
            }
            else if(taxItem.getRefundBean().getStatus() == 3)
            {
                tv_status.setText(res.getString(R.string.title_tax_status_success));
            }
            else
            {
                tv_status.setText(res.getString(R.string.title_tax_status_unreservation));
            }

            if(language == Language.CHINESE)
            {
                status_title.setVisibility(View.VISIBLE);
            }
            else
            {
                status_title.setVisibility(View.GONE);
            }

            tv_country.setText(countryInfo.getTitleId());

            tv_shopping_date.setText(taxItem.getRefundBean().getShopping_date());

            // The original amounts are joined with the refund currency, e.g. a shopping sum
            // printed as 100 with currency EUR shows "100 EUR". The *_system_currency texts
            // instead use getMyCost/getMyRefund with getMyCurrency's code.
            tv_cost.setText(taxItem.getRefundBean().getShopping_sum() + " " + taxItem.getRefundBean().getCurrency());

            tv_cost_system_currency.setText(taxItem.getMyCost() + " " + taxItem.getMyCurrency().getCode());

            tv_refund.setText(taxItem.getRefundBean().getRefund_sum() + " " + taxItem.getRefundBean().getCurrency());

            tv_refund_system_currency.setText(taxItem.getMyRefund() + " " + taxItem.getMyCurrency().getCode());

            country_image.setImageResource(countryInfo.getFlagId());

        }

    }

    /**
     * Carries the swiped position to onPerformAction, which the swipe library runs to carry out
     * the removal.
     */
    private class RemoveItemAction extends com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem
    {

        private final int position;

        RemoveItemAction(int position)
        {
            this.position = position;
        }

        @Override
        protected void onPerformAction()
        {
            // The library's own removal handling runs before the list changes.
            super.onPerformAction();

            if(listener != null)
            {
                // The size check happens only when a listener is set. In that case a position past
                // the end stops the action before the listener is called or the list is touched.
                if(this.position >= items.size())
                {
                    return;
                }
                listener.onItemRemoved(this.position);
            }
            // Example: swiping row 2 of 5 calls onItemRemoved(2), removes the entry at 2 and
            // notifies one removal, leaving 4 rows whose later positions shift down by one.
            items.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        protected void onSlideAnimationEnd()
        {
            super.onSlideAnimationEnd();
        }

        @Override
        protected void onCleanUp()
        {
            super.onCleanUp();
        }
    }
}
