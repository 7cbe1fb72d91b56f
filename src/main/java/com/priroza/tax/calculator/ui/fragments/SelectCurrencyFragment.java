/*
 * Shows a list of currencies so the user can pick one to replace a stored currency, plus a search
 * box whose results fill a second list. onCreateView inflates the layout, and bindViews wires both
 * RecyclerViews, the search adapter and the SearchView listeners. Each onResume asks the presenter
 * to load currencies, and the presenter answers through setCurrencyAdapter, showCurrencyList and
 * setSearchResultsShown. A tap in either list sends the chosen currency and the stored one to
 * presenter.replaceCurrency and can finish the host activity. The stored currency comes from
 * setCurrency and is null until that is called.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.SelectCurrencyListObject;
import com.priroza.tax.calculator.presenter.CurrencyListPresenter;
import com.priroza.tax.calculator.ui.adapters.SearchCurrencyAdapter;
import com.priroza.tax.calculator.ui.adapters.SelectCurrencyAdapter;
import com.priroza.tax.calculator.ui.contract.SelectCurrencyView;
import com.priroza.tax.calculator.ui.holders.SelectCurrencyViewHolder;
import com.priroza.tax.calculator.ui.views.CurrencyPresenter;

import java.util.List;

import javax.inject.Inject;

public class SelectCurrencyFragment extends Fragment implements
        SelectCurrencyView, SelectCurrencyViewHolder.CurrencySelectListener {

    @Inject
    Context context;
    @Inject
    CurrencyListPresenter presenter;
    /**
     * One injected decoration instance is added to both lists.
     */
    @Inject
    CurrencyPresenter itemDecoration;
    @Inject
    FragmentActivity activity;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.searchview)
    SearchView mSearchView;
    @BindView(R.id.search_result_view)
    RecyclerView mSearchResultView;

    private Unbinder unbinder;
    /**
     * The currency being replaced: set through setCurrency, then passed to every loadCurrencies
     * and replaceCurrency call.
     */
    private Currency currency;
    /**
     * Created with no data in bindViews; later data arrives through showCurrencyList, which swaps
     * the list inside this same adapter.
     */
    private SearchCurrencyAdapter searchAdapter;

    @Inject
    public SelectCurrencyFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_currency, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the view fields bound in bindViews; the binding throws if it is unbound twice, so
        // this runs once per view creation.
        unbinder.unbind();
        super.onDestroyView();
    }

    void bindViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        mSearchResultView.setLayoutManager(new LinearLayoutManager(context));
        mSearchResultView.addItemDecoration(itemDecoration);
        mSearchResultView.setHasFixedSize(true);
        // Starts with a null list, so the search results stay empty until the presenter sends
        // results.
        searchAdapter = new SearchCurrencyAdapter(null);
        mSearchResultView.setAdapter(searchAdapter);
        searchAdapter.setListener(new SearchCurrencyAdapter.CurrencySelectListener() {
            @Override
            public void onCurrencySelected(SelectCurrencyListObject currency) {
                // The activity finishes whatever replaceCurrency returns, whereas a tap in the
                // main list finishes only on a true result.
                presenter.replaceCurrency(currency.getCurrency(), SelectCurrencyFragment.this.currency);
                activity.finish();
            }
        });
        // Opens the field expanded and ready for typing, not collapsed to the search icon.
        mSearchView.setIconified(false);
        mSearchView.onActionViewExpanded();
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing empties the search results and hides their list; returning true tells
                // SearchView the close was handled here.
                showCurrencyList(null);
                setSearchResultsShown(false);
                return true;
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; searching
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every edit, including clearing the field to an empty string, is sent to the
                // presenter.
                presenter.search(query);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs only after injection has set the presenter, and it repeats on every resume
        // with the currency stored at that moment.
        if (presenter != null) {
            presenter.loadCurrencies(this, currency);
        }
    }

    @Override
    public void setCurrencyAdapter(SelectCurrencyAdapter adapter) {
        // Registers the fragment so taps in the main list reach onCurrencySelected below.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCurrencySelected(com.priroza.tax.calculator.domain.model.Currency currency) {
        // The screen closes only when the presenter reports that the replacement happened; on
        // false it stays open.
        if (presenter.replaceCurrency(currency, this.currency)) {
            activity.finish();
        }
    }

    /**
     * Takes effect on the next onResume load and on any later replacement.
     */
    public void setCurrency(com.priroza.tax.calculator.domain.model.Currency currency) {
        this.currency = currency;
    }

    @Override
    public void setSearchResultsShown(boolean show) {
        if (show) {
            mSearchResultView.setVisibility(View.VISIBLE);
        } else {
            mSearchResultView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCurrencyList(List<SelectCurrencyListObject> objects) {
        // After bindViews the adapter already exists, so the data is swapped in place, and a null
        // list is passed on as given.
        if (searchAdapter == null){
           searchAdapter = new SearchCurrencyAdapter(objects);
           mSearchResultView.setAdapter(searchAdapter);
        } else {
            searchAdapter.setCurrencies(objects);
        }
    }

}
