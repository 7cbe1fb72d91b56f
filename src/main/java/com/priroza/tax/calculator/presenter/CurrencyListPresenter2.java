/*
 * Drives a currency picker: setView reads every currency from the store, sorts them by localized
 * title, fills the adapter, marks the stored user currency as selected and delivers the adapter to
 * the view on the provided scheduler. The package-private fields are shared with the helper Func
 * and Action classes that make up that pipeline. search filters the cached list by code, title,
 * short title or country name. setView must be called before search, because search uses the view
 * without a null check.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.ui.adapters.CurrencyAdapter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialogController;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CurrencyListPresenter2 implements AdapterDialogController<Currency> {

    /**
     * Sorted copy of the currencies that search filters; it stays empty until the setView pipeline
     * has passed CurrencyListMapper.
     */
    List<Currency> currencies = new ArrayList<>();

    Collator collator;

    final Resources resources;

    final CurrencyAdapter adapter;

    private final SchedulerProvider settings;

    final CalculatorStore currencyRepository;

    private final LanguageStore localeRepository;

    @Inject
    public CurrencyListPresenter2(final Resources resources,
                                  final CurrencyAdapter adapter,
                                  final CalculatorStore currencyRepository,
                                  final LanguageStore localeRepository,
                                  final SchedulerProvider settings) {
        this.resources = resources;
        this.adapter = adapter;
        this.settings = settings;
        this.currencyRepository = currencyRepository;
        this.localeRepository = localeRepository;
    }

    private ListDataView<Currency> view;

    @Override
    public void setView(ListDataView<Currency> view) {
        this.view = view;
        // The collator is rebuilt from the current language on each attach, before
        // CurrencyComparator uses it in the sort below.
        this.collator = Collator.getInstance(localeRepository.getLanguage().getLocale());
        // Step order matters: sort, then fill the adapter and fetch the stored user currency, then
        // select it; only after that does the adapter reach the view on the scheduler.
        Observable.from(this.currencyRepository.getCurrencies())
                .toSortedList(CurrencyComparator.create(this))
                .map(CurrencyListMapper.create(this))
                .map(CurrencySelectionMapper.create(this))
                .observeOn(settings.getScheduler())
                .subscribe(CurrencyAdapterBinder.create(view),
                        CurrencyErrorConsumer.create(view)
                );
    }

    @Override
    public void setItemChangeListener(SelectableListAdapter.ItemSelectionListener<Currency> listener) {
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
        if (currencies == null || currencies.size() == 0) {
            view.showItems(null);
            return;
        }
        // Upper-casing both sides makes matching ignore case.
        filter = filter.toUpperCase();
        List<Currency> filtered = new ArrayList<>();
        for (Currency r : currencies) {
            String code = r.getCode().toUpperCase();
            String title = resources.getString(r.getTitleId()).toUpperCase();
            String shortTitle = resources.getString(r.getShortTitleId()).toUpperCase();
            String countryTitle = resources.getString(r.getCountryTitled()).toUpperCase();
            // Code, title and short title must start with the query, but the country title only
            // needs to contain it anywhere: "us" matches a code "USD" and also any country name
            // with "us" inside it.
            if (code.startsWith(filter) || title.startsWith(filter) || shortTitle.startsWith(filter) || countryTitle.contains(filter)) {
                filtered.add(r);
            }
        }
        view.showItems(filtered);
    }

    public void selectCurrency(final Currency currency) {
        adapter.setSelectedItem(currency);
    }



}
