/*
 * Lists the refund offices. The fragment attaches to the presenter and asks it to load the
 * offices, passing itself as the selection listener. The presenter hands back a ready adapter
 * through setItemAdapter. Selecting an office opens WebViewActivity with the office's title and
 * HTML.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.RefundLocation;
import com.priroza.tax.calculator.presenter.RefundLocationPresenter;
import com.priroza.tax.calculator.ui.activities.WebViewActivity;
import com.priroza.tax.calculator.ui.adapters.RefundLocationAdapter;
import com.priroza.tax.calculator.ui.contract.ListItemsView;
import com.priroza.tax.calculator.ui.views.CurrencyPresenter;

/** Refund help: the refund offices grouped by country; one opens its page. */
public class RefundLocationListFragment extends ErrorHandlingFragment implements ListItemsView,
        RefundLocationAdapter.RefundLocationListener {

    Context context;
    FragmentActivity activity;
    CurrencyPresenter decoration;
    RefundLocationPresenter presenter;

    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The injected decoration object is added to the list as its item decoration.
        recyclerView.addItemDecoration(decoration);
        presenter.attachView(this);
        // The fragment passes itself in as the listener for selections; the adapter comes back
        // through setItemAdapter, which needs recyclerView to be assigned already.
        presenter.loadLocations(this);
        return recyclerView;
    }

    @Override
    public void setItemAdapter(RefundLocationAdapter itemAdapter) {
        // Replaces whatever adapter the list had before.
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public void onRefundLocationSelected(RefundLocation refundLocation) {
        // The title is resolved from the office's string resource id, and its HTML is passed on
        // unchanged for the page to show.
        WebViewActivity.start(activity, getString(refundLocation.getTitleId()), refundLocation.getHtml());
    }
}
