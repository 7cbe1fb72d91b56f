/*
 * Builds and searches the currency picker list. loadCurrencies reads the favorites, the selected
 * currency and the full currency array from the stores. It marks each currency as favorite or
 * selected, sorts the items by localized title with a collator, and hands a SelectCurrencyAdapter
 * to the view on the UI scheduler while keeping a copy in listItems. search filters that copy by
 * code, titles and country title without touching the stores, and replaceCurrency swaps one
 * favorite for another directly in the store. Errors in the load chain are only printed, never
 * shown in the view.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.SelectCurrencyListObject;
import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;
import com.priroza.tax.calculator.domain.repository.contract.FavoriteCurrencyStore;
import com.priroza.tax.calculator.presenter.base.BasePresenter;
import com.priroza.tax.calculator.ui.adapters.SelectCurrencyAdapter;
import com.priroza.tax.calculator.ui.contract.BaseView;
import com.priroza.tax.calculator.ui.contract.SelectCurrencyView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class CurrencyListPresenter implements BasePresenter {
    private final Scheduler uiScheduler;
    private final Scheduler executorScheduler;
    private final Resources resources;
    private final FavoriteCurrencyStore currencyRepository;
    private final CurrencySource settingsRepository;
    private SelectCurrencyView view;
    /**
     * Favorites list from the store, saved by the first load step and read by the mapping step to
     * set each item's selected flag.
     */
    private List<Currency> currencies;
    /**
     * Collation follows the default locale at construction time; a later locale change does not
     * affect this presenter.
     */
    private final Collator collator = Collator.getInstance(Locale.getDefault());
    /**
     * Sorted items from the last completed load. filterCurrencies searches this list, so it stays
     * empty until a load has finished.
     */
    private List<SelectCurrencyListObject> listItems = new ArrayList<>();

    /**
     * Shared error handler for all three subscriptions; it prints the stack trace and does not
     * notify the view.
     */
    private final Action1<Throwable> errorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            logError(throwable);
        }

        public void logError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * The schedulers are chosen by name: ui_thread receives the finished adapter, and
     * executor_thread runs the loading, mapping and sorting steps.
     */
    @Inject
    public CurrencyListPresenter(Resources resources, FavoriteCurrencyStore currencyRepository, CurrencySource settingsRepository, @Named("ui_thread") Scheduler ui_thread, @Named("executor_thread") Scheduler executor_thread) {
        this.uiScheduler = ui_thread;
        this.executorScheduler = executor_thread;
        this.resources = resources;
        this.currencyRepository = currencyRepository;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public void start() {
    }


    @Override
    public void attachView(BaseView view) {
        this.view = (SelectCurrencyView) view;
    }

    /**
     * Three subscriptions run nested: favorites, then the selected currency, then all currencies
     * mapped, sorted and delivered. Observable.just evaluates its argument when the chain is
     * built, so each store read happens on the thread that builds that step. That is the caller
     * for the favorites and the executor for the later two reads.
     */
    public void loadCurrencies(BaseView view, final Currency favoriteCurrency) {
        this.view = (SelectCurrencyView) view;
        Observable.just(this.currencyRepository.getFavoriteCurrencies())
                .observeOn(this.executorScheduler)
                .subscribeOn(this.executorScheduler)
                .subscribe(new Action1<List<Currency>>() {
                        @Override
                        public void call(List<Currency> currencies) {
                            storeCurrencies(currencies);
                        }

                        public void storeCurrencies(List<Currency> currencies) {
                            // Saved before the next step so that the mapping callback can read it
                            // through the outer instance.
                            CurrencyListPresenter.this.currencies = currencies;
                            Observable.just(CurrencyListPresenter.this.currencyRepository.getSelectedCurrency())
                                    .observeOn(CurrencyListPresenter.this.executorScheduler)
                                    .subscribeOn(CurrencyListPresenter.this.executorScheduler)
                                    .subscribe(new Action1<Currency>() {
                                        @Override
                                        public void call(Currency selectedCurrency) {
                                            loadFavorite(selectedCurrency);
                                        }
                                        public void loadFavorite(final Currency selectedCurrency) {
                                            Observable.just(CurrencyListPresenter.this.settingsRepository.getCurrencies())
                                                    .observeOn(CurrencyListPresenter.this.executorScheduler)
                                                    .subscribeOn(CurrencyListPresenter.this.executorScheduler)
                                                    .flatMap(new Func1<Currency[], Observable<SelectCurrencyListObject>>() {
                                                        @Override
                                                        public Observable<SelectCurrencyListObject> call(Currency[] currencies) {
                                                            List<SelectCurrencyListObject> listObjects = new ArrayList<>();
                                                            // Example: if favoriteCurrency is EUR and the
                                                            // favorites list holds EUR and USD, the EUR item
                                                            // gets both favorite and selected set, USD gets only
                                                            // selected, and every other currency gets neither.
                                                            for (Currency currency : currencies) {
                                                                SelectCurrencyListObject selectCurrencyListObject = new SelectCurrencyListObject();
                                                                selectCurrencyListObject.setCurrency(currency);
                                                                selectCurrencyListObject.setFavorite(currency.equals(favoriteCurrency));
                                                                selectCurrencyListObject.setSelected(CurrencyListPresenter.this.currencies.contains(currency));
                                                                listObjects.add(selectCurrencyListObject);
                                                            }
                                                            return Observable.from(listObjects);
                                                        }
                                                    })
                                                    .toSortedList(new Func2<SelectCurrencyListObject, SelectCurrencyListObject, Integer>() {
                                                        @Override
                                                        public Integer call( SelectCurrencyListObject selectCurrencyListObject, SelectCurrencyListObject selectCurrencyListObject2) {
                                                            return CurrencyListPresenter.this.collator.compare(CurrencyListPresenter.this.resources.getString(selectCurrencyListObject.getCurrency().getTitleId()),
                                                                    CurrencyListPresenter.this.resources.getString(selectCurrencyListObject2.getCurrency().getTitleId()));
                                                        }
                                                    })
                                                    .observeOn(CurrencyListPresenter.this.uiScheduler)
                                                    .subscribeOn(CurrencyListPresenter.this.executorScheduler)
                                                    .subscribe(new Action1<List<SelectCurrencyListObject>>() {
                                                        @Override
                                                        public void call(List<SelectCurrencyListObject> listObjects) {
                                                            applyItems(listObjects);
                                                        }

                                                        public void applyItems(List<SelectCurrencyListObject> listObjects) {
                                                            // listItems is cleared and refilled rather than
                                                            // replaced, so the same list instance is kept for
                                                            // filterCurrencies.
                                                            CurrencyListPresenter.this.listItems.clear();
                                                            CurrencyListPresenter.this.listItems.addAll(listObjects);
                                                            // A new adapter is built for every completed load.
                                                            SelectCurrencyAdapter adapter = new SelectCurrencyAdapter(listObjects);
                                                            ((SelectCurrencyView) view).setCurrencyAdapter(adapter);
                                                        }
                                                    }, CurrencyListPresenter.this.errorAction);
                                        }
                                    }, CurrencyListPresenter.this.errorAction);
                        }
                    }, this.errorAction);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void stop() {
    }

    // Returns false when the new currency is already among the favorites.
    public boolean replaceCurrency(Currency newCurrency, Currency oldCurrency) {
        // The favorites list fetched here is edited in place and written back; the containment
        // check below keeps duplicates out of it.
        List<Currency> favoriteCurrencies = this.currencyRepository.getFavoriteCurrencies();
        boolean success;
        if (favoriteCurrencies.contains(newCurrency)) {
            success = false;
        } else {
            // If the replaced favorite was also the selected currency, the selection moves to the
            // new currency so that it still points into the favorites.
            if (oldCurrency.equals(this.currencyRepository.getSelectedCurrency())) {
                this.currencyRepository.setSelectedCurrency(newCurrency);
            }
            // oldCurrency must be in the favorites: otherwise indexOf returns -1 and List.set
            // throws IndexOutOfBoundsException. Example: for favorites [EUR, USD], replacing USD
            // with GBP gives [EUR, GBP] and returns true, while replacing USD with EUR returns
            // false and changes nothing.
            int index = favoriteCurrencies.indexOf(oldCurrency);
            favoriteCurrencies.set(index, newCurrency);
            this.currencyRepository.setFavoriteCurrencies(favoriteCurrencies);
            success = true;
        }
        return success;
    }

    /**
     * A null or empty key, as judged by TextUtils.isEmpty, clears the result list and hides the
     * search results; any other key shows the results and filters.
     */
    public void search(String key) {
        if(TextUtils.isEmpty(key)){
            this.view.showCurrencyList(null);
            this.view.setSearchResultsShown(false);
        } else {
            this.view.setSearchResultsShown(true);
            this.filterCurrencies(key);
        }
    }

    private void filterCurrencies(String key) {
        // Before the first load finishes, listItems is empty, so any search shows no list.
        if (this.listItems == null || this.listItems.size() == 0) {
            this.view.showCurrencyList(null);
        } else {
            // Both sides are upper-cased with the default locale so that matching ignores case;
            // for example, the key "us" becomes "US" and matches the code "USD".
            key = key.toUpperCase();
            List<SelectCurrencyListObject> currency_list = new ArrayList<>();
            for (SelectCurrencyListObject listObject : this.listItems) {
                Currency currency = listObject.getCurrency();
                String code = currency.getCode().toUpperCase();
                String title = this.resources.getString(currency.getTitleId()).toUpperCase();
                String shortTitle = this.resources.getString(currency.getShortTitleId()).toUpperCase();
                String countryTitle = this.resources.getString(currency.getCountryTitled()).toUpperCase();
                // The code and the two titles must start with the key, but the country title only
                // needs to contain it somewhere.
                if (code.startsWith(key) || title.startsWith(key) || shortTitle.startsWith(key) || countryTitle.contains(key)) {
                    currency_list.add(listObject);
                }
            }
            this.view.showCurrencyList(currency_list);
        }
    }
}
