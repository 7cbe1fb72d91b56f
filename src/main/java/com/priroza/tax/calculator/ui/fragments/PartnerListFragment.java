/*
 * Lists the partners' adverts. Creating the view attaches the presenter, which pushes adverts into
 * the adapter through showAdverts, and destroying the view detaches it. Errors go to the base
 * class's showError.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Advert;
import com.priroza.tax.calculator.presenter.AdvertPresenter;
import com.priroza.tax.calculator.ui.adapters.PartnerAdvertListAdapter;

import java.util.List;

/** The partners' adverts. */
public class PartnerListFragment extends ErrorHandlingFragment implements AdvertPresenter.AdvertView {

    Context context;
    FragmentActivity activity;
    AdvertPresenter presenter;
    PartnerAdvertListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Attached after the list has its adapter, so adverts that arrive find a list to fill.
        presenter.attachView(this);
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so it stops calling back into
        // this fragment.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void showAdverts(List<Advert> adverts) {
        adapter.setAdverts(adverts);
    }

    @Override
    public void showError2(Throwable throwable) {
        // Passes the error to the base class's shared error handling.
        showError(throwable);
    }

    /**
     * Loading state is not shown on this screen.
     */
    @Override
    public void showLoading(boolean loading) {
    }
}
