/*
 * Backs a country picker dialog. It loads the country list when the view is attached, hands that
 * list to the dialog adapter, and keeps the chosen country only in that adapter. It answers search
 * text by prefix-matching three localized names of each country against its cached copy of the
 * list. setView must run before searchCountries, because searching reads both the view and the
 * list that setView fills.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.model.UserInfoCountry;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.UserInfoCountrySource;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.adapters.UserInfoCountryDialogAdapter;
import com.priroza.tax.calculator.ui.adapters.UserInfoCountrySearchResultAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialogController;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class CountryListPresenter implements AdapterDialogController<UserInfoCountry> {
    private ListDataView<UserInfoCountry> view;
    private final Resources resources;
    private final UserInfoCountryDialogAdapter dialogAdapter;
    private final UserInfoCountrySource countryRepository;
    private final UserInfoCountrySearchResultAdapter searchResultAdapter;
    private final SchedulerProvider appConfig;
    /**
     * The presenter's own copy of the last list the repository delivered. It is cleared and
     * refilled in place, never replaced, and while it is empty every search shows nothing.
     */
    private List<UserInfoCountry> countries = new ArrayList<>();
    private final LanguageStore settings;
    private Collator collator;

    @Inject
    public CountryListPresenter(Resources resources, UserInfoCountryDialogAdapter dialogAdapter,
                                UserInfoCountrySource countryRepository,
                                LanguageStore settings,
                                SchedulerProvider appConfig,
                                UserInfoCountrySearchResultAdapter searchResultAdapter) {
        this.resources = resources;
        this.dialogAdapter = dialogAdapter;
        this.countryRepository = countryRepository;
        this.appConfig = appConfig;
        this.settings = settings;
        this.searchResultAdapter = searchResultAdapter;
    }

    @Override
    public void setView(final ListDataView<UserInfoCountry> view) {
        this.view = view;

        // Each emission from the repository replaces the cached list and the dialog's items, then
        // pushes both adapters to the view. No scheduler is set here, so the callback runs on
        // whatever thread the source emits on.
        countryRepository.getUserInfoCountries().subscribe(new Action1<List<UserInfoCountry>>() {
            @Override
            public void call(List<UserInfoCountry> countries) {
                CountryListPresenter.this.countries.clear();
                CountryListPresenter.this.countries.addAll(countries);
                // The adapter is handed the emitted list itself, not the presenter's copy filled
                // just above.
                dialogAdapter.setItems(countries);
                view.updateAdapter(dialogAdapter, searchResultAdapter);
            }
        });
    }

    @Override
    public void setItemChangeListener(SelectableListAdapter.ItemSelectionListener<UserInfoCountry> listener) {
        // Selection callbacks are wired straight into the dialog adapter; the presenter keeps no
        // listener of its own.
        dialogAdapter.setListener(listener);
    }

    public void onCountrySelected(UserInfoCountry item) {
        // Has the same effect as setSelectedCountry, because selection state lives only in the
        // dialog adapter.
        dialogAdapter.setSelectedItem(item);
    }

    public void searchCountries(String keyword) {
        // TextUtils.isEmpty treats null like an empty keyword. Either one clears the results by
        // showing null and ends loading at once.
        if (TextUtils.isEmpty(keyword)) {
            view.showItems((List<UserInfoCountry>) null);
            view.setLoading(false);
        } else {
            // Loading is switched on before filtering, and the filter then runs synchronously on
            // the caller's thread.
            view.setLoading(true);
            filterCountries(keyword);
        }

    }

    private void filterCountries(String filterText) {
        // With nothing cached yet, for example before the repository has emitted, results are
        // shown as null rather than as an empty list.
        if (countries == null || countries.size() == 0) {
            view.showItems((List<UserInfoCountry>) null);
        } else {
            List<UserInfoCountry> newCountries = new ArrayList<>();
            // Matching ignores case because both sides are upper-cased with the default locale.
            // For example, the keyword "ch" becomes "CH" and is compared against each upper-cased
            // title.
            String question = filterText.toUpperCase();
            for (UserInfoCountry country : countries) {
                String title = resources.getString(country.getTitleId()).toUpperCase();
                String tag = resources.getString(country.getPinYinTitleId()).toUpperCase();
                String englishTitle = resources.getString(country.getEnTitleId()).toUpperCase();
                // A country is kept if any one of its three titles starts with the keyword.
                // Matching is by prefix only, so "IN" finds "INDIA" but "DIA" does not.
                if (title.startsWith(question) || tag.startsWith(question) || englishTitle.startsWith(question)) {
                    newCountries.add(country);
                }
            }
            // Matches keep the order of the cached list. When nothing matches, an empty list is
            // shown, not null.
            view.showItems(newCountries);
        }
    }

    public void setSelectedCountry(UserInfoCountry bean) {
        dialogAdapter.setSelectedItem(bean);
    }
}
