/*
 * Keeps the state behind a tax refund list screen. It loads the user's refunds off the main
 * thread, converts each into a list item priced in the user's currency, derives country and travel
 * filters from them, and pushes items, filters, sorted countries and a count-and-sum summary to
 * the view. attachView must come first, after the currencyRepository field has been injected,
 * because it sets the user id and currency that every later step reads. Filtering and sorting go
 * through applyFilters, which remembers the choices so that reloadRefunds, called after a
 * successful delete, can rebuild the filter lists with them still checked.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.TaxFilterBean;
import com.priroza.tax.calculator.domain.model.TaxListItemBean;
import com.priroza.tax.calculator.domain.model.TaxSortBean;
import com.priroza.tax.calculator.domain.model.TaxStatusFilterBean;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.model.country.Country;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;
import com.priroza.tax.calculator.ui.comparator.CostComparator;
import com.priroza.tax.calculator.ui.comparator.RefundComparator;
import com.priroza.tax.calculator.ui.comparator.ShoppingDateComparator;
import com.priroza.tax.calculator.ui.contract.TaxListView;
import com.priroza.tax.calculator.util.AmountFormatter;
import com.priroza.tax.calculator.util.AuthPreferences;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class RefundListPresenter {

    /**
     * Items for the current load or filter result, in display order; positions given to deleteItem
     * index this list.
     */
    private List<TaxListItemBean> items = new ArrayList<>();
    /**
     * Copy of items taken each time they are shown; deleteItem removes the same position from
     * both, which relies on the two still matching.
     */
    private List<TaxListItemBean> visibleItems = new ArrayList<>();
    /**
     * Countries found in the refunds; loadCountries replaces it with a sorted list, and the toggle
     * and clear methods work on positions in that list.
     */
    private List<PurchaseCountry> countries = new ArrayList<>();
    private List<TaxFilterBean> filters = new ArrayList<>();
    /**
     * Choices from the last applyFilters call, read only by buildFilterLists to restore checked
     * states after a reload.
     */
    private List<PurchaseCountry> selectedCountries = new ArrayList<>();
    private List<TaxFilterBean> selectedFilters = new ArrayList<>();
    private List<TaxStatusFilterBean> selectedStatusFilters = new ArrayList<>();

    private RefundDao refundRepository;

    /**
     * Field-injected after construction; initUser and toTaxListItem read it for the user's
     * currency and exchange rates.
     */
    @Inject
    CalculatorStore currencyRepository;
    private CalculatorStore exchangeRepository;
    private TaxListView view;
    private String userId;
    private Subscription subscription = Subscriptions.unsubscribed();
    private Currency userCurrency;
    /**
     * Number of the user's refunds before any filter; the summary shows the visible count against
     * it.
     */
    private int totalCount;

    /**
     * Package-private so CountryTitleComparator can resolve titles and compare them with the
     * collator built in loadCountries.
     */
    Resources resources;
    Collator collator;
    private TaxSortBean sort = new TaxSortBean();
    private final LanguageStore localeRepository;

    @Inject
    public RefundListPresenter(RefundDao refundRepository,
                               CalculatorStore exchangeRepository,
                               Resources resources,
                               LanguageStore localeRepository) {
        this.refundRepository = refundRepository;
        this.exchangeRepository = exchangeRepository;
        this.resources = resources;
        this.localeRepository = localeRepository;
    }

    /**
     * The view is stored before initUser and loadRefunds because their callbacks call into it.
     */
    public void attachView(TaxListView view) {
        this.view = view;
        initUser();
        loadRefunds();
    }

    private void initUser() {
        // The user id scopes every repository query below; the currency code is the target of
        // every rate lookup.
        UserObject user = JSON.parseObject(AuthPreferences.getUserInfo(), UserObject.class);
        this.userId = user.getId();
        this.userCurrency = currencyRepository.getMyCurrency();
    }

    public void loadRefunds() {
        // Fetches on the io scheduler and handles results on the main thread; doOnNext rebuilds
        // items, filters and countries before the subscriber shows them. Errors are dropped
        // silently.
        subscription = refundRepository.getRefunds(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<RefundBean>>() {
                    @Override
                    public void call(List<RefundBean> refunds) {
                        populateFromRefunds(refunds);
                    }
                })
                .subscribe(new Action1<List<RefundBean>>() {
                    @Override
                    public void call(List<RefundBean> refunds) {
                        view.showTaxItems(items);
                        visibleItems.clear();
                        visibleItems.addAll(items);
                        // The full, unfiltered count becomes the summary denominator for later
                        // filter results.
                        totalCount = items.size();
                        updateSummary(totalCount, items);
                        view.showFilters(filters);
                        // Countries come last because populateFromRefunds only collects them;
                        // loadCountries sorts and shows them.
                        loadCountries();
                    }
                }, SilentLoadErrorAction.instance());
    }

    private void loadCountries() {
        // The collator must exist before sorting because CountryTitleComparator reads it; a new
        // one is built on each call, following the current language setting.
        collator = Collator.getInstance(localeRepository.getLanguage().getLocale());
        PurchaseCountry[] values = new PurchaseCountry[countries.size()];
        countries.toArray(values);
        // Observable.from with toSortedList has no scheduler here, so the sort and the callback
        // run on the calling thread before this method returns.
        Observable.from(values)
                .toSortedList(CountryTitleComparator.create(this))
                .subscribe(new Action1<List<PurchaseCountry>>() {
                    @Override
                    public void call(List<PurchaseCountry> countries) {
                        // The field now points to the sorted list, which later clear and toggle
                        // calls act on.
                        RefundListPresenter.this.countries = countries;
                        view.showCountries(RefundListPresenter.this.countries);
                    }
                }, SilentCountryErrorAction.instance());
    }

    /**
     * Shows the visible count against the total plus the summed cost and refund in the user's
     * currency; for example, three items costing 10, 20 and 5 out of 10 refunds show 3/10 and a
     * cost sum of 35 formatted by AmountFormatter. If more items than the total arrive, the total
     * is raised to match and stored.
     */
    private void updateSummary(int total, List<TaxListItemBean> refunds) {
        if (refunds != null && refunds.size() > 0) {
            if (total < refunds.size()) {
                total = refunds.size();
                this.totalCount = total;
            }
            double costSum = 0.0, refundSum = 0.0;
            for (TaxListItemBean item : refunds) {
                costSum += item.getMyCost();
                refundSum += item.getMyRefund();
            }
            view.showTaxSummary(
                    refunds.size() + "/" + total,
                    AmountFormatter.format(costSum) + " " + userCurrency.getCode(),
                    AmountFormatter.format(refundSum) + " " + userCurrency.getCode());
        } else {
            // With no items the sums are plain zeros without a currency code.
            view.showTaxSummary("0/" + total, "0.00", "0.00");
        }
    }

    /**
     * Updates the list and summary at once, then deletes in the repository on io; only a
     * successful delete triggers reloadRefunds, and a failed one is ignored, so the item stays
     * gone locally.
     */
    public void deleteItem(int position) {
        TaxListItemBean itemBean = items.get(position);
        Long id = itemBean.getRefundBean().getId();
        visibleItems.remove(position);
        items.remove(position);
        // The total drops by one, so deleting one of 3 visible items out of 10 shows 2/9.
        totalCount--;
        updateSummary(totalCount, visibleItems);
        refundRepository.deleteRefund(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        reloadRefunds();
                    }
                }, SilentDeleteErrorAction.instance());
    }

    /**
     * Rebuilds items from all refunds and derives unique countries and filters through map keys:
     * refunds (FR, Paris, d1), (FR, no name, d2) and (DE, no name, d2) give countries FR and DE, a
     * name filter Paris and one date filter d2. Refunds with a travel name never add a date
     * filter, and order within each kind follows HashMap key order, which is unspecified.
     */
    public void populateFromRefunds(List<RefundBean> refunds) {
        Map<String, RefundBean> titles = new HashMap<>();
        Map<String, RefundBean> dates = new HashMap<>();
        Map<String, RefundBean> countries = new HashMap<>();
        items.clear();
        for (RefundBean refund : refunds) {
            countries.put(refund.getShopping_country_code(), refund);
            if (!TextUtils.isEmpty(refund.getTravel_name())) {
                titles.put(refund.getTravel_name(), refund);
            } else {
                dates.put(refund.getTravel_date(), refund);
            }
            TaxListItemBean item = toTaxListItem(refund);
            items.add(item);
        }
        if (this.countries == null) {
            this.countries = new ArrayList<>();
        } else {
            this.countries.clear();
        }
        for (String code : countries.keySet()) {
            PurchaseCountry country = Country.getCountryInfoByCode(code);
            this.countries.add(country);
        }
        if (filters == null) {
            filters = new ArrayList<>();
        } else {
            filters.clear();
        }
        for (String title : titles.keySet()) {
            TaxFilterBean filter = new TaxFilterBean();
            filter.setKey("Travel_name");
            filter.setName(title);
            filter.setDate("");
            filters.add(filter);
        }
        for (String date : dates.keySet()) {
            TaxFilterBean filter = new TaxFilterBean();
            filter.setKey("Travel_date");
            filter.setDate(date);
            filter.setName("");
            filters.add(filter);
        }
    }

    /**
     * Unchecks every country and shows the loading state; no query runs here.
     */
    public void clearCountries() {
        for (PurchaseCountry c : countries) {
            c.setChecked(false);
        }
        view.showCountries(countries);
        view.showLoading();
    }

    public void clearFilters() {
        for (TaxFilterBean f : filters) {
            f.setChecked(false);
        }
        view.showFilters(filters);
        view.showLoading();
    }

    /**
     * The position indexes the sorted countries list last shown, so it must match what the view
     * displays.
     */
    public void toggleCountry(int position) {
        countries.get(position).setChecked(!countries.get(position).isChecked());
        view.showCountries(countries);
    }

    public void toggleFilter(int position) {
        filters.get(position).setChecked(!filters.get(position).isChecked());
        view.showFilters(filters);
    }

    public List<PurchaseCountry> getCheckedCountries() {
        List<PurchaseCountry> checked = new ArrayList<>();
        for (PurchaseCountry c : countries) {
            if (c.isChecked()) {
                checked.add(c);
            }
        }
        return checked;
    }

    public List<TaxFilterBean> getCheckedFilters() {
        List<TaxFilterBean> checked = new ArrayList<>();
        for (TaxFilterBean f : filters) {
            if (f.isChecked()) {
                checked.add(f);
            }
        }
        return checked;
    }

    /**
     * Stores copies of the chosen filters and the sort, then queries filtered refunds off the main
     * thread and rebuilds items from them on the main thread. The countries and filters lists are
     * not rebuilt, so their checked states stay as set.
     */
    public void applyFilters(List<PurchaseCountry> checkedCountries,
                             final List<TaxFilterBean> checkedFilters,
                             final List<TaxStatusFilterBean> checkedStatusFilters,
                             final TaxSortBean sortBean) {
        selectedCountries.clear();
        selectedCountries.addAll(checkedCountries);
        selectedFilters.clear();
        selectedFilters.addAll(checkedFilters);
        selectedStatusFilters.clear();
        selectedStatusFilters.addAll(checkedStatusFilters);
        sort = sortBean;
        subscription = refundRepository.filterRefunds(userId, checkedCountries,
                checkedFilters, checkedStatusFilters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<RefundBean>>() {
                    @Override
                    public void call(List<RefundBean> refunds) {
                        buildItems(refunds);

                        // Without a complete sort key and value, the repository's order is kept.
                        if (sortBean == null || TextUtils.isEmpty(sortBean.getKey())
                                || TextUtils.isEmpty(sortBean.getValue())) {
                            return;
                        }
                        // Each comparator's order is used as is unless the value is ASC, which
                        // reverses it; an unknown key leaves the items unsorted.
                        if ("Shopping_date".equals(sortBean.getKey())) {
                            Collections.sort(items, new ShoppingDateComparator());
                            if ("ASC".equals(sortBean.getValue())) {
                                Collections.reverse(items);
                            }
                        }

                        if ("Shopping_sum".equals(sortBean.getKey())) {
                            Collections.sort(items, new CostComparator());
                            if ("ASC".equals(sortBean.getValue())) {
                                Collections.reverse(items);
                            }
                        }
                        if ("Refund_sum".equals(sortBean.getKey())) {
                            Collections.sort(items, new RefundComparator());
                            if ("ASC".equals(sortBean.getValue())) {
                                Collections.reverse(items);
                            }
                        }

                    }
                })
                .subscribe(new Action1<List<RefundBean>>() {
                    @Override
                    public void call(List<RefundBean> refunds) {
                        view.showTaxItems(items);
                        visibleItems.clear();
                        visibleItems.addAll(items);
                        // totalCount still holds the unfiltered count, so three matches out of ten
                        // show 3/10.
                        updateSummary(totalCount, items);
                    }
                }, SilentFilterErrorAction.instance());
    }

    /**
     * Replaces items in place, keeping the refunds' order; the filter lists are left untouched.
     */
    private void buildItems(List<RefundBean> refunds) {
        items.clear();
        for (RefundBean refund : refunds) {
            TaxListItemBean item = toTaxListItem(refund);
            items.add(item);
        }
    }

    /**
     * Converts both sums with one rate from the refund's currency to the user's, then rounds
     * through AmountFormatter and parses the text back, so Double.valueOf throws
     * NumberFormatException if that text is not a plain number. For example, 100 at rate 1.1 is
     * 110.00000000000001 in double arithmetic, and what gets stored is the number parsed from its
     * formatted text.
     */
    private TaxListItemBean toTaxListItem(RefundBean refund) {
        TaxListItemBean item = new TaxListItemBean();
        item.setRefundBean(refund);
        item.setMyCurrency(userCurrency);
        double rate = currencyRepository.getRate(refund.getCurrency(), userCurrency.getCode());
        Double cost = Double.valueOf(AmountFormatter.format(refund.getShopping_sum() * rate));
        Double refundMy = Double.valueOf(AmountFormatter.format(rate * refund.getRefund_sum()));
        item.setMyCost(cost);
        item.setMyRefund(refundMy);
        return item;
    }

    /**
     * Reloads all refunds after a delete to refresh totalCount and rebuild countries and filters
     * with the remembered choices. Items are not rebuilt, so the list keeps deleteItem's local
     * removal, and the loading indicator is hidden at the end.
     */
    public void reloadRefunds() {
        subscription = refundRepository.getRefunds(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<RefundBean>>() {
                    @Override
                    public void call(List<RefundBean> refundBeen) {
                        if (refundBeen != null) {
                            totalCount = refundBeen.size();
                        } else {
                            totalCount = 0;
                        }
                        buildFilterLists(refundBeen);
                    }
                })
                .subscribe(new Action1<List<RefundBean>>() {
                    @Override
                    public void call(List<RefundBean> refunds) {
                        view.showFilters(filters);
                        loadCountries();
                        view.hideLoading();
                    }
                }, LogRefreshErrorAction.instance());

    }

    /**
     * Rebuilds countries and filters from all refunds as populateFromRefunds does, but checks each
     * entry that matches the last applied choice, so a reload keeps the user's selection.
     */
    public void buildFilterLists(List<RefundBean> refunds) {
        Map<String, RefundBean> titles = new HashMap<>();
        Map<String, RefundBean> dates = new HashMap<>();
        Map<String, RefundBean> countries = new HashMap<>();
        for (RefundBean refund : refunds) {
            countries.put(refund.getShopping_country_code(), refund);
            if (!TextUtils.isEmpty(refund.getTravel_name())) {
                titles.put(refund.getTravel_name(), refund);
            } else {
                dates.put(refund.getTravel_date(), refund);
            }
        }
        if (this.countries == null) {
            this.countries = new ArrayList<>();
        } else {
            this.countries.clear();
        }
        for (String code : countries.keySet()) {
            PurchaseCountry country = Country.getCountryInfoByCode(code);
            // Each country starts unchecked, so only codes found in selectedCountries end up
            // checked; matching is by code rather than by object.
            country.setChecked(false);
            for (PurchaseCountry selectedCountry : selectedCountries) {
                if (country.getCode().equals(selectedCountry.getCode())) {
                    country.setChecked(true);
                    break;
                }
            }
            this.countries.add(country);
        }
        if (filters == null) {
            filters = new ArrayList<>();
        } else {
            filters.clear();
        }
        for (String title : titles.keySet()) {
            TaxFilterBean filter = new TaxFilterBean();
            filter.setKey("Travel_name");
            filter.setName(title);
            filter.setDate("");
            for (TaxFilterBean f : selectedFilters) {
                if (!TextUtils.isEmpty(f.getName()) && title.equals(f.getName())) {
                    filter.setChecked(true);
                    break;
                }
            }
            filters.add(filter);
        }
        for (String date : dates.keySet()) {
            TaxFilterBean filter = new TaxFilterBean();
            filter.setKey("Travel_date");
            filter.setDate(date);
            filter.setName("");
            for (TaxFilterBean f : selectedFilters) {
                // A date filter matches only a selected filter with an empty name and the same
                // date, so a selected name filter never checks a date entry.
                if (TextUtils.isEmpty(f.getName()) && date.equals(f.getDate())) {
                    filter.setChecked(true);
                    break;
                }
            }
            filters.add(filter);
        }
    }

}
