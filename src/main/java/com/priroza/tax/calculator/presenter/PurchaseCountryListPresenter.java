/*
 * Supplies the purchase-country picker dialog with a sorted, searchable adapter. setView creates a
 * collator for the stored language and sorts every country from the store by its localized title.
 * It then fills the shared adapter and the countries list and passes the adapter to the view on
 * the UI scheduler, sending errors to view.showError. The helper classes in this package read the
 * package-private fields directly. search filters the loaded countries by localized or English
 * title.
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

public class PurchaseCountryListPresenter implements AdapterDialogController<PurchaseCountry> {

    private ListDataView<PurchaseCountry> view;
    /**
     * Filled by PresenterCountriesLoader during setView. search reads it, so it is empty until
     * loading has run.
     */
    List<PurchaseCountry> countries = new ArrayList<>();
    /**
     * Set in setView before the sort runs; PresenterTitleComparator reads it.
     */
    Collator collator;
    final Resources resources;
    final PurchaseCountryAdapter adapter;
    final CalculatorStore countryRepository;
    /**
     * Provides the UI scheduler used to deliver the adapter.
     */
    private final SchedulerProvider settingsRepository;
    private final LanguageStore languageRepository;

    @Inject
    public PurchaseCountryListPresenter(Resources resources, PurchaseCountryAdapter adapter, CalculatorStore countryRepository, LanguageStore languageRepository, SchedulerProvider settingsRepository) {
        this.resources = resources;
        this.adapter = adapter;
        this.countryRepository = countryRepository;
        this.settingsRepository = settingsRepository;
        this.languageRepository = languageRepository;
    }

    @Override
    public void setView(ListDataView<PurchaseCountry> view) {
        this.view = view;
        // This must come before the chain below, because the comparator reads this collator while
        // sorting.
        this.collator = Collator.getInstance(this.languageRepository.getLanguage().getLocale());
        // No subscribeOn is set, so fetching, sorting and loading run on the calling thread, and
        // only the final delivery moves to the UI scheduler. The next map replaces the selected
        // country returned by the loader step with the adapter.
        Observable.from(this.countryRepository.getCountries())
            .toSortedList(PresenterTitleComparator.create(this))
            .map(PresenterCountriesLoader.create(this))
            .map(PresenterAdapterMapper.create(this))
            .observeOn(this.settingsRepository.uiScheduler())
            .subscribe(ViewCountriesAction.create(view), ViewErrorAction.create(view))
        ;
    }

    @Override
    public void setItemChangeListener(SelectableListAdapter.ItemSelectionListener<PurchaseCountry> listener) {
        this.adapter.setListener(listener);
    }

    public void selectCountry(PurchaseCountry country) {
        this.adapter.setSelectedItem(country);
    }

    /**
     * A null or empty query clears the items and turns loading off; any other query turns loading
     * on before filtering.
     */
    public void search(String query) {
        if(TextUtils.isEmpty(query)){
            this.view.showItems(null);
            this.view.setLoading(false);
        } else {
            this.view.setLoading(true);
            this.filterCountries(query);
        }
    }

    private void filterCountries(String query) {
        if (this.countries == null || this.countries.size() == 0) {
            this.view.showItems(null);
        } else {
            query = query.toUpperCase();
            List<PurchaseCountry> filteredCountries = new ArrayList<>();
            for (PurchaseCountry purchaseCountry : this.countries) {
                String title = this.resources.getString(purchaseCountry.getTitleId()).toUpperCase();
                String enTitle = this.resources.getString(purchaseCountry.getEnTitleId()).toUpperCase();
                // Prefix match on either title after upper-casing; for example, "fr" becomes "FR"
                // and matches the title "FRANCE".
                if (title.startsWith(query) || enTitle.startsWith(query)) {
                    filteredCountries.add(purchaseCountry);
                }
            }
            this.view.showItems(filteredCountries);
        }
    }

	/**
	 * Has the same effect as selectCountry: it marks the country as selected in the adapter.
	 */
	public void onCountryClicked(PurchaseCountry country) {
		adapter.setSelectedItem(country);
	}
}
