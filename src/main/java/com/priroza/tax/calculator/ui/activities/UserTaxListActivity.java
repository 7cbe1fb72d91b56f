/*
 * Shows the saved refunds with a summary line above them, under a drop-down menu with three
 * filters: country, trip and status. onCreate injects its collaborators, builds the views and
 * wires each filter change to applyFilters, then attaches the presenter. The presenter answers
 * through showTaxItems, showTaxSummary, showCountries and showFilters. The status choices live
 * only in this activity's check boxes, while the checked countries and trips are read back from
 * the presenter. A swiped row is reported by position to the presenter for deletion, and a tapped
 * row opens its refund's detail screen.
 */
package com.priroza.tax.calculator.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.domain.model.TaxFilterBean;
import com.priroza.tax.calculator.domain.model.TaxListItemBean;
import com.priroza.tax.calculator.domain.model.TaxSortBean;
import com.priroza.tax.calculator.domain.model.TaxStatusFilterBean;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.presenter.RefundListPresenter;
import com.priroza.tax.calculator.ui.adapters.MyTaxAdapter;
import com.priroza.tax.calculator.ui.adapters.TaxCountryFilterAdapter;
import com.priroza.tax.calculator.ui.adapters.TaxTravelFilterAdapter;
import com.priroza.tax.calculator.ui.contract.TaxListView;
import com.priroza.tax.calculator.ui.views.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/** "My refunds": the saved refunds with their totals, filtered by country, trip and status; a swipe deletes one. */
public class UserTaxListActivity extends AppCompatActivity implements TaxListView, MyTaxAdapter.ItemActionListener {

    /**
     * The order matters: an entry's index becomes the status value sent to the presenter, so
     * checking the third box sends TaxStatusFilterBean(2), and reordering the entries changes
     * which status each box filters on.
     */
    private static final int[] STATUS_TITLES = {R.string.title_tax_status_unreservation, R.string.title_tax_status_reservationed,
            R.string.title_tax_status_commit, R.string.title_tax_status_success};

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading)
    View loadingView;
    @BindView(R.id.dropdown_menu_layout)
    DropDownMenu mDropDownMenu;

    @Inject
    LanguageStore languageStore;
    @Inject
    RefundListPresenter refundListPresenter;
    @Inject
    TaxCountryFilterAdapter taxCountryFilterAdapter;
    @Inject
    TaxTravelFilterAdapter taxTravelFilterAdapter;

    /**
     * Holds one box per STATUS_TITLES entry, in the same order, so a box's index is its status
     * value.
     */
    private final List<CheckBox> statusBoxes = new ArrayList<>();
    private RecyclerView refundList;
    private TextView summaryView;
    /**
     * Kept so the previous manager can be released when a new list arrives.
     */
    private RecyclerViewSwipeManager swipeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_user_tax_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        summaryView = new TextView(this);
        // The list starts without an adapter; showTaxItems gives it one when the presenter
        // delivers the refunds.
        refundList = list(null);
        content.addView(summaryView);
        content.addView(refundList);

        LinearLayout statuses = new LinearLayout(this);
        statuses.setOrientation(LinearLayout.VERTICAL);
        for (int title : STATUS_TITLES) {
            CheckBox box = new CheckBox(this);
            box.setText(title);
            // Any change rebuilds the whole filter set from every box, rather than passing on just
            // the changed one.
            box.setOnCheckedChangeListener((button, checked) -> applyFilters());
            statusBoxes.add(box);
            statuses.addView(box);
        }
        // The presenter toggles its own record of checked countries first, so the
        // getCheckedCountries call inside applyFilters already includes this tap.
        taxCountryFilterAdapter.setListener(position -> {
            refundListPresenter.toggleCountry(position);
            applyFilters();
        });
        taxTravelFilterAdapter.setListener(position -> {
            refundListPresenter.toggleFilter(position);
            applyFilters();
        });
        // The titles and menu views pair up by position, so the country list, trip list and status
        // boxes must stay in the same order as their titles; content is the area shown under the
        // menu.
        mDropDownMenu.setMenuViews(Arrays.asList(getString(R.string.title_country_filter), getString(R.string.title_trip_filter),
                getString(R.string.title_status_filter)), Arrays.<View>asList(list(taxCountryFilterAdapter), list(taxTravelFilterAdapter), statuses), content);
        // Attached last, so any view callbacks find the adapters, summary view and refund list
        // already built.
        refundListPresenter.attachView(this);
    }

    /**
     * Builds a vertical list, and accepts a null adapter for a list that is filled later.
     */
    private RecyclerView list(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Collects the indices of the checked boxes: with the first and fourth checked, statuses
     * becomes [0, 3], and with none checked it is empty. It sends these with the presenter's own
     * country and trip selections and a new default TaxSortBean.
     */
    private void applyFilters() {
        List<TaxStatusFilterBean> statuses = new ArrayList<>();
        for (int status = 0; status < statusBoxes.size(); status++) {
            if (statusBoxes.get(status).isChecked()) {
                statuses.add(new TaxStatusFilterBean(status));
            }
        }
        refundListPresenter.applyFilters(refundListPresenter.getCheckedCountries(), refundListPresenter.getCheckedFilters(),
                statuses, new TaxSortBean());
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showTaxItems(List<TaxListItemBean> taxList) {
        // The adapter gets its own copy of the list, so removals made through the adapter don't
        // change the caller's list.
        MyTaxAdapter adapter = new MyTaxAdapter(new ArrayList<>(taxList), languageStore.getLanguage());
        adapter.setListener(this);
        // On a repeated delivery, the old manager is released before a new one wraps the fresh
        // adapter and attaches to the same list.
        if (swipeManager != null) {
            swipeManager.release();
        }
        swipeManager = new RecyclerViewSwipeManager();
        // The swipe manager has to wrap the adapter before the list gets it, and is attached to
        // the list after that.
        refundList.setAdapter(swipeManager.createWrappedAdapter(adapter));
        swipeManager.attachRecyclerView(refundList);
    }

    @Override
    public void showTaxSummary(String count, String cost, String refund) {
        // The three values are joined with two spaces each, for example "3  120.00  14.40".
        summaryView.setText(count + "  " + cost + "  " + refund);
    }

    @Override
    public void showCountries(List<PurchaseCountry> countries) {
        taxCountryFilterAdapter.setItems(countries);
    }

    @Override
    public void showFilters(List<TaxFilterBean> filters) {
        taxTravelFilterAdapter.setItems(filters);
    }

    @Override
    public void onItemRemoved(int position) {
        // The swiped row's position goes to the presenter, which does the deletion.
        refundListPresenter.deleteItem(position);
    }

    @Override
    public void onItemClicked(TaxListItemBean tax) {
        // Opens the detail screen with the refund held by the tapped item.
        UserTaxInfoActivty.start(this, tax.getRefundBean());
    }
}
