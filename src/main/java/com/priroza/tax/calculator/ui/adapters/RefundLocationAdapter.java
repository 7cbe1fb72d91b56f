/*
 * Drives an expandable list built on the bignerdranch ExpandableRecyclerAdapter, in which each
 * parent row is a RefundLocationListObject and each child row is a RefundLocation. The base class
 * calls the four override hooks, and each forwards to a typed create or bind method. Parent and
 * child rows inflate separate layouts. A single RefundLocationListener, fixed at construction, is
 * handed to every child holder when it is created.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.RefundLocation;
import com.priroza.tax.calculator.domain.model.RefundLocationListObject;
import com.priroza.tax.calculator.ui.holders.RefundLocationChildViewHolder;
import com.priroza.tax.calculator.ui.holders.RefundLocationParentViewHolder;

import java.util.List;

public class RefundLocationAdapter extends com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter {

    /**
     * Shared by all child view holders; parent holders are built without it.
     */
    private final RefundLocationListener listener;

    public RefundLocationAdapter(List<RefundLocationListObject> items, RefundLocationListener listener) {
        super(items);
        this.listener = listener;
    }

    // Base class hooks for creating and binding the parent and child rows.
    @Override
    public com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder onCreateParentViewHolder(ViewGroup parent) {
        return createParentViewHolder(parent);
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return createChildViewHolder(parent);
    }

    @Override
    public void onBindParentViewHolder(com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder holder, int position, com.bignerdranch.expandablerecyclerview.Model.ParentListItem parent) {
        // The parent list item must be a RefundLocationListObject, and the holder must come from
        // createParentViewHolder, or the casts throw ClassCastException.
        bindParentViewHolder((RefundLocationParentViewHolder) holder, position, parent);
    }

    @Override
    public void onBindChildViewHolder(com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder holder, int position, Object child) {
        // Child objects must be RefundLocation instances, because bindChildViewHolder casts them.
        bindChildViewHolder((RefundLocationChildViewHolder) holder, position, child);
    }

    public RefundLocationParentViewHolder createParentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_refund_location_parent, parent, false);
        return new RefundLocationParentViewHolder(view);
    }

    public RefundLocationChildViewHolder createChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_refund_location_child, parent, false);
        return new RefundLocationChildViewHolder(view, listener);
    }

    public void bindParentViewHolder(RefundLocationParentViewHolder holder, int position, com.bignerdranch.expandablerecyclerview.Model.ParentListItem parent) {
        holder.bind((RefundLocationListObject) parent);
    }

    public void bindChildViewHolder(RefundLocationChildViewHolder holder, int position, Object child) {
        holder.bind((RefundLocation) child);
    }

    /**
     * Callback type given to every child holder; it receives a RefundLocation.
     */
    public interface RefundLocationListener {
        void onRefundLocationSelected(RefundLocation refundLocation);
    }

}
