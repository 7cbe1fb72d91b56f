/*
 * Drives a country picker: setView reads every country from the store, sorts them by localized
 * title, fills the adapter, marks the stored country as selected and delivers the adapter to the
 * view on the provided scheduler. The package-private fields are shared with the helper Func and
 * Action classes that make up that pipeline. search filters the cached list by the start of either
 * the localized or the English title. setView must be called before search, because search uses
 * the view without a null check.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.ui.adapters.PurchaseCountryAdapter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialogController;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CountryListPresenter2 implements AdapterDialogController<PurchaseCountry> {

    /**
     * Sorted copy of the countries that search filters; it stays empty until the setView pipeline
     * has passed CountryListMapper.
     */
    List<PurchaseCountry> countries = new ArrayList<>();

    Collator collator;

    final Resources resources;

    final PurchaseCountryAdapter adapter;

    final CalculatorStore countryRepository;

    private final SchedulerProvider settings;

    private final LanguageStore localeRepository;

    @Inject
    public CountryListPresenter2(final Resources resources,
                                 final PurchaseCountryAdapter adapter,
                                 final CalculatorStore countryRepository,
                                 final LanguageStore localeRepository,
                                 final SchedulerProvider settings) {
        this.resources = resources;
        this.adapter = adapter;
        this.countryRepository = countryRepository;
        this.settings = settings;
        this.localeRepository = localeRepository;
    }

    private ListDataView<PurchaseCountry> view;

    @Override
    public void setView(ListDataView<PurchaseCountry> view) {
        this.view = view;
        // The collator is rebuilt from the current language on each attach, before
        // CountryComparator uses it in the sort below.
        this.collator = Collator.getInstance(localeRepository.getLanguage().getLocale());
        // Step order matters: sort, then fill the adapter and fetch the stored country, then
        // select it in the adapter; only after that does the adapter reach the view on the
        // scheduler.
        Observable.from(this.countryRepository.getCountries())
                .toSortedList(CountryComparator.create(this))
                .map(CountryListMapper.create(this))
                .map(CountrySelectionMapper.create(this))
                .observeOn(settings.getScheduler())
                .subscribe(CountryAdapterBinder.create(view),
                        CountryErrorConsumer.create(view)
                );
    }

    @Override
    public void setItemChangeListener(SelectableListAdapter.ItemSelectionListener<PurchaseCountry> listener) {
        adapter.setListener(listener);
    }


    public void search(final String filter) {
        // A null or empty query passes null to showItems and clears loading; any other query sets
        // loading first and then filters.
        if (TextUtils.isEmpty(filter)) {
            view.showItems(null);
            view.setLoading(false);
        } else {
            view.setLoading(true);
            applyFilter(filter);
        }
    }

    private void applyFilter(String filter) {
        if (countries == null || countries.size() == 0) {
            view.showItems(null);
            return;
        }
        // Both sides are upper-cased, so matching ignores case and tests only the start of a
        // title: "ger" matches "Germany" but not "Algeria".
        filter = filter.toUpperCase();
        List<PurchaseCountry> filtered = new ArrayList<>();
        for (PurchaseCountry r : countries) {
            String title = resources.getString(r.getTitleId()).toUpperCase();
            String enTitle = resources.getString(r.getEnTitleId()).toUpperCase();
            if (title.startsWith(filter) || enTitle.startsWith(filter)) {
                filtered.add(r);
            }
        }
        view.showItems(filtered);
    }

    public void selectCountry(final PurchaseCountry country) {
        adapter.setSelectedItem(country);
    }



}
