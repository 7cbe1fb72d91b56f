/*
 * Searchable country picker for UserInfoCountry values, driven by CountryListPresenter. Unlike a
 * single-adapter setup, updateAdapter receives two adapters: the old one fills the main list and
 * the new one, which must be a UserInfoCountrySearchResultAdapter, fills the search results. Typed
 * text goes to searchCountries, showItems fills the results and setLoading reveals them. A chosen
 * result goes to setSelectedCountry and an optional ValueCallback, then the results are hidden and
 * the query cleared. showItems and setLoading need updateAdapter to have run first.
 */
package com.priroza.tax.calculator.ui.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.UserInfoCountry;
import com.priroza.tax.calculator.presenter.CountryListPresenter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.adapters.UserInfoCountrySearchResultAdapter;
import com.priroza.tax.calculator.ui.contract.ValueCallback;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialog;

import java.util.List;

import javax.inject.Inject;

public class UserInfoCountryDialog extends AdapterDialog<UserInfoCountry> {

    RecyclerView searchResults;
    /**
     * Set in updateAdapter by casting the new adapter, and null until then.
     */
    private UserInfoCountrySearchResultAdapter userInfoAdapter;
    /**
     * Optional. When it is null, a choice reaches only the presenter.
     */
    private ValueCallback selectionListener;

    /**
     * No adapter is injected here; both lists get their adapters later through updateAdapter.
     */
    @Inject
    public UserInfoCountryDialog(FragmentActivity context, CountryListPresenter controller) {
        super(context, controller);

    }

    @Override
    protected int getTitleRes() {
        return R.string.dialog_title_select_country;
    }

    /**
     * Forwards to the presenter's onCountrySelected. A pick from the search list goes to
     * setSelectedCountry instead.
     */
    public void onCountrySelected(UserInfoCountry country) {
        ((CountryListPresenter) controller).onCountrySelected(country);
    }

    /**
     * Each call inflates a new layout and installs it as the dialog content, so the listeners are
     * attached to fresh views every time.
     */
    @Override
    public void updateAdapter(final SelectableListAdapter<UserInfoCountry> oldAdapter,
                              final SelectableListAdapter<UserInfoCountry> newAdapter) {

        title(getTitleRes());

        backgroundColorRes(android.R.color.white);

        titleColorRes(R.color.dialog_text_color);

        // Throws ClassCastException unless the new adapter is a
        // UserInfoCountrySearchResultAdapter.
        userInfoAdapter = (UserInfoCountrySearchResultAdapter) newAdapter;

        View containerView = View.inflate(context, R.layout.search_dialog_layout, null);

        final SearchView searchView = (SearchView) containerView.findViewById(R.id.searchview);

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            // Returning true overrides SearchView's default close handling. The results are
            // emptied and hidden instead.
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

            // Every change, including an empty string, triggers searchCountries. The constructor
            // passed a CountryListPresenter as controller, so the cast matches.
            @Override
            public boolean onQueryTextChange(String newText) {

                ((CountryListPresenter) controller).searchCountries(newText);
                return true;
            }
        });

        searchResults = (RecyclerView) containerView.findViewById(R.id.search_result_view);
        searchResults.setHasFixedSize(true);
        searchResults.setLayoutManager(new LinearLayoutManager(context));
        searchResults.setAdapter(newAdapter);
        userInfoAdapter.setListener(new UserInfoCountrySearchResultAdapter.CountrySearchListener() {
            // Handling a pick: the presenter stores the country, the outside callback is told,
            // then the results are hidden and emptied. Clearing the query changes the text, so
            // searchCountries also runs with an empty string.
            @Override
            public void onCountrySelected(UserInfoCountry country) {
                ((CountryListPresenter) controller).setSelectedCountry(country);
                if (selectionListener != null) {
                    selectionListener.onValueSelected(country);
                }
                setLoading(false);
                showItems(null);
                searchView.setQuery("", true);
            }
        });

        RecyclerView view = (RecyclerView) containerView.findViewById(R.id.recycler_view);
        view.setHasFixedSize(true);
        view.setLayoutManager(new LinearLayoutManager(context));
        // The old adapter fills the main list, while the new one serves the search results.
        view.setAdapter(oldAdapter);

        // No scroll wrapper is added, because the RecyclerViews scroll themselves. Cancel
        // dismisses through a shared stateless callback.
        customView(containerView, false);

        negativeText(R.string.btn_cancel);
        onNegative(DismissUserInfoCountryListener.getInstance());
    }

    @Override
    public void showItems(final List<UserInfoCountry> items) {
        userInfoAdapter.setItems(items);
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
