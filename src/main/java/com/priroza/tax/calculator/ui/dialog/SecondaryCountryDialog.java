/*
 * Searchable country picker backed by PurchaseCountryListPresenter. setAdapter inflates a layout
 * holding a SearchView, a results list using the injected CountrySearchAdapter, and a main list
 * using the base-class adapter. Typed text goes to the presenter's search, and showItems and
 * setLoading fill and reveal the results. A chosen result goes to the presenter's onCountryClicked
 * and an optional ValueCallback, after which the results are hidden and the query cleared.
 * setLoading depends on setAdapter having assigned searchResults.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.presenter.PurchaseCountryListPresenter;
import com.priroza.tax.calculator.ui.adapters.CountrySearchAdapter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.ValueCallback;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialog;

import java.util.List;

import javax.inject.Inject;

public class SecondaryCountryDialog extends AdapterDialog<PurchaseCountry> {

    /**
     * Assigned in setAdapter and null before it runs.
     */
    RecyclerView searchResults;

    private CountrySearchAdapter countryAdapter;

    /**
     * May stay null, in which case only the presenter learns of a choice.
     */
    private ValueCallback selectionListener;

    /**
     * SecondaryCountryDialogFactory provides the context, presenter and adapter.
     */
    @Inject
    public SecondaryCountryDialog(FragmentActivity context,
                                  PurchaseCountryListPresenter controller,
                                  CountrySearchAdapter countryAdapter) {
        super(context, controller);
        this.countryAdapter = countryAdapter;
    }

    @Override
    protected int getTitleRes() {
        return R.string.dialog_title_select_country;
    }

    /**
     * Public entry point that forwards to the presenter's selectCountry. A pick from the search
     * results instead goes through onCountryClicked.
     */
    public void selectCountry(PurchaseCountry country) {
        ((PurchaseCountryListPresenter) controller).selectCountry(country);
    }

    @Override
    public void setAdapter(SelectableListAdapter<PurchaseCountry> adapter) {

        title(getTitleRes());

        backgroundColorRes(android.R.color.white);

        titleColorRes(R.color.dialog_text_color);

        View containerView = View.inflate(context, R.layout.search_dialog_layout, null);

        final SearchView searchView = (SearchView) containerView.findViewById(R.id.searchview);

        // true overrides SearchView's default close behavior. The results are emptied and hidden
        // instead.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                showItems(null);
                setLoading(false);
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            // Any text change, including an empty string, becomes a presenter search. The
            // constructor passed a PurchaseCountryListPresenter as controller, so the cast
            // matches.
            @Override
            public boolean onQueryTextChange(String newText) {

                ((PurchaseCountryListPresenter) controller).search(newText);
                return true;
            }
        });

        searchResults = (RecyclerView) containerView.findViewById(R.id.search_result_view);
        searchResults.setHasFixedSize(true);
        searchResults.setLayoutManager(new LinearLayoutManager(context));
        searchResults.setAdapter(countryAdapter);
        countryAdapter.setListener(new CountrySearchAdapter.CountrySelectListener() {
            // Handling a pick: the presenter gets onCountryClicked, the outside callback is
            // notified, then the results are hidden and emptied. setQuery with an empty string
            // changes the text, so the presenter also receives an empty search.
            @Override
            public void onCountrySelected(PurchaseCountry country) {
                ((PurchaseCountryListPresenter) controller).onCountryClicked(country);
                if (selectionListener != null) {
                    selectionListener.onValueSelected(country);
                }
                setLoading(false);
                showItems(null);
                searchView.setQuery("", true);
            }
        });

        // The main list displays the adapter handed in by the base class.
        RecyclerView view = (RecyclerView) containerView.findViewById(R.id.recycler_view);
        view.setHasFixedSize(true);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);

        // The RecyclerViews scroll on their own, so no scroll wrapper is needed. Cancel only
        // dismisses, using a shared stateless callback.
        customView(containerView, false);

        negativeText(R.string.btn_cancel);
        onNegative(DismissSecondaryCountryListener.getInstance());
    }

    @Override
    public void showItems(final List<PurchaseCountry> items) {
        countryAdapter.setItems(items);
    }

    @Override
    public void setLoading(final boolean loading) {
        if (loading) {
            searchResults.setVisibility(View.VISIBLE);
        } else {
            searchResults.setVisibility(View.GONE);
        }
    }

    public void setSelectionListener(ValueCallback selectionListener) {
        this.selectionListener = selectionListener;
    }
}
