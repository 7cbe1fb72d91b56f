/*
 * Drives the currency rate screen: when a view is attached it loads the favorite currencies, shows
 * them with the last selected one, shows every stored rate between them and then refreshes those
 * rates from a remote query. Work runs on the executor scheduler and view updates are delivered on
 * the ui scheduler. Fetched rates are written back to the rate store, so the next attach starts
 * from them. Selection and focus events from the currency list go to the store and to the view,
 * and onDestroy ends every subscription it started.
 */
package com.priroza.tax.calculator.presenter;

import android.text.TextUtils;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.base.BasePresenter;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.rest.ArrayQueryWrapper;
import com.priroza.tax.calculator.domain.model.rest.RateResult;
import com.priroza.tax.calculator.domain.parser.ExpressionParser;
import com.priroza.tax.calculator.domain.parser.exception.BigDecimalFormatException;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.FavoriteCurrencyStore;
import com.priroza.tax.calculator.domain.repository.contract.QueryRemoteSource;
import com.priroza.tax.calculator.ui.contract.BaseView;
import com.priroza.tax.calculator.ui.contract.CurrencyView;
import com.priroza.tax.calculator.ui.views.CurrencyRateListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class CurrencyRatePresenter implements BasePresenter, com.priroza.tax.calculator.presenter.contract.BasePresenter, CurrencyRateListView.CurrencyChangeListener {

    private final FavoriteCurrencyStore currencyRepository;
    private final CalculatorStore rateRepository;
    private final QueryRemoteSource rateQueryApi;
    private final ExpressionParser amountParser;

    /**
     * Set by attachView; every callback that updates the screen reads it, so none of them can work
     * before a view is attached.
     */
    private CurrencyView view;

    private final Scheduler uiScheduler;
    private final Scheduler ioScheduler;

    /**
     * One handle per running stream; selectionSubscription and rateSubscription are only assigned
     * once the favorite list arrives, which is why onDestroy checks each for null.
     */
    private Subscription currencySubscription;
    private Subscription selectionSubscription;
    private Subscription rateSubscription;
    private Subscription updateSubscription;

    @Inject
    public CurrencyRatePresenter(FavoriteCurrencyStore currencyRepository,
                                 CalculatorStore rateRepository,
                                 QueryRemoteSource rateQueryApi,
                                 ExpressionParser amountParser,
                                 @Named("ui_thread") Scheduler uiScheduler,
                                 @Named("executor_thread") Scheduler ioScheduler) {
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;

        this.currencyRepository = currencyRepository;
        this.rateRepository = rateRepository;
        this.rateQueryApi = rateQueryApi;
        this.amountParser = amountParser;
    }

    @Override
    public void onStart() {
        // nothing to do here
    }

    @Override
    public void attachView(BaseView u) {
        // The cast means only a CurrencyView can be attached; any other BaseView throws
        // ClassCastException.
        this.view = (CurrencyView) u;

        // Get favorite currencies and selected currency
        currencySubscription = Observable.from(currencyRepository.getFavoriteCurrencies())
                .toSortedList(new Func2<Currency, Currency, Integer>() {
                    @Override
                    public Integer call(Currency lhs, Currency rhs) {
                        return 0;
                    }
                })
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new Action1<List<Currency>>() {
                    @Override
                    public void call(final List<Currency> currencies) {

                        // Load last selected currency
                        selectionSubscription = Observable.just(currencyRepository.getSelectedCurrency())
                                .observeOn(uiScheduler)
                                .subscribeOn(ioScheduler)
                                .subscribe(new Action1<Currency>() {
                                    @Override
                                    public void call(Currency selectedCurrency) {
                                        view.showCurrencies(selectedCurrency, currencies);
                                    }
                                }, ThrowableLogger.getInstance());

                        // Load rates from repository
                        rateSubscription = Observable.from(currencies)
                                .toSortedList()
                                .flatMap(new Func1<List<Currency>, Observable<RateResult>>() {
                                    @Override
                                    public Observable<RateResult> call(List<Currency> foreignCurrencies) {
                                        List<RateResult> rates = new ArrayList<RateResult>();
                                        int currenciesCount = foreignCurrencies.size();

                                        // Each unordered pair yields two results, one per
                                        // direction, so n favorites give n(n-1) rates; e.g. sorted
                                        // favorites A, B, C give A-B, B-A, A-C, C-A, B-C, C-B.
                                        for (int i = 0; i < currenciesCount; i++) {
                                            String currencyCodeLeft = foreignCurrencies.get(i).getCode();

                                            for (int j = i + 1; j < currenciesCount; j++) {
                                                if (j <= currenciesCount - 1) {
                                                    String currencyCodeRight = foreignCurrencies.get(j).getCode();
                                                    rates.add(new RateResult(
                                                            currencyCodeLeft,
                                                            currencyCodeRight,
                                                            rateRepository.getRate(currencyCodeLeft, currencyCodeRight)
                                                    ));
                                                    rates.add(new RateResult(
                                                            currencyCodeRight,
                                                            currencyCodeLeft,
                                                            rateRepository.getRate(currencyCodeRight, currencyCodeLeft)
                                                    ));
                                                }
                                            }
                                        }

                                        return Observable.from(rates);
                                    }
                                })
                                .observeOn(uiScheduler)
                                .subscribeOn(ioScheduler)
                                .toSortedList(new Func2<RateResult, RateResult, Integer>() {
                                    @Override
                                    public Integer call(RateResult lhs, RateResult rhs) {
                                        return 0;
                                    }
                                })
                                // Update view with stored rates
                                .subscribe(new Action1<List<RateResult>>() {
                                    @Override
                                    public void call(List<RateResult> rates) {
                                        view.showRates(rates.toArray(new RateResult[rates.size()]));
                                        // The remote refresh starts only after the stored rates
                                        // are on screen, so its results are shown after them.
                                        loadRates();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // A failed local read still triggers the remote refresh.
                                        loadRates();
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Each handle may be null when its stream was never started, e.g. onDestroy before the
        // favorites arrive.
        if (currencySubscription != null) {
            currencySubscription.unsubscribe();
        }

        if (rateSubscription != null) {
            rateSubscription.unsubscribe();
        }

        if (updateSubscription != null) {
            updateSubscription.unsubscribe();
        }

        if (selectionSubscription != null) {
            selectionSubscription.unsubscribe();
        }
    }

    @Override
    public void onStop() {
        // nothing to do here
    }

    /**
     * Reads the text from view.getCurrencyCode and evaluates it with the parser; an empty text is
     * evaluated as "1" and hides the loading indicator, any other text shows it.
     */
    public void onAmountChanged() {
        try {
            String value = view.getCurrencyCode();
            if (TextUtils.isEmpty(value)) {
                value = "1";
                view.setLoadingVisible(false);
            } else {
                view.setLoadingVisible(true);
            }
            // The parser's exceptions pick the outcome: NumberFormatException is ignored,
            // BigDecimalFormatException calls showProgress and passes the string resource to
            // showCurrencyFlag, ArithmeticException is only printed.
            double result = amountParser.evaluate(value);
            view.showRate(result);
        } catch (NumberFormatException ignored) {

        } catch (BigDecimalFormatException e) {
            view.showProgress();
            view.showCurrencyFlag(R.string.toast_error_big_decimal_format_exception);
        } catch (ArithmeticException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called whenever user selects a currency on the selector
     *
     * @param currency The selected currency
     */
    @Override
    public void onCurrencySelected(final Currency currency) {
        // Only stores the choice; the view is not updated here.
        currencyRepository.setSelectedCurrency(currency);
    }

    /**
     * Called whenever user focuses a currency on the selector
     *
     * @param currency The focused currency
     */
    @Override
    public void onCurrencyFocused(final Currency currency) {
        view.setCurrency(currency);
    }

    /**
     * Asks the remote source for all pair rates of the current favorites in one query, stores each
     * returned rate and shows them; errors are only printed and the view is not updated.
     */
    private void loadRates() {
        updateSubscription = Observable.from(currencyRepository.getFavoriteCurrencies())
                .toSortedList(new Func2<Currency, Currency, Integer>() {
                    @Override
                    public Integer call(Currency lhs, Currency rhs) {
                        return 0;
                    }
                })
                .observeOn(ioScheduler)
                .flatMap(new Func1<List<Currency>, Observable<ArrayQueryWrapper>>() {
                    @Override
                    public Observable<ArrayQueryWrapper> call(List<Currency> currencies) {
                        // Builds a parenthesized list of quoted pair names, both directions per
                        // pair; e.g. codes USD and EUR give ('USDEUR','EURUSD').
                        StringBuilder queryBuilder = new StringBuilder("(");

                        int currenciesCount = currencies.size();
                        for (int i=0; i<currenciesCount; i++) {
                            String currencyCodeLeft = currencies.get(i).getCode();

                            for (int j=i+1; j<currenciesCount; j++) {
                                if (j <= currenciesCount - 1) {
                                    String currencyCodeRight = currencies.get(j).getCode();
                                    queryBuilder.append("'" + currencyCodeLeft + currencyCodeRight + "'").append(",");
                                    queryBuilder.append("'" + currencyCodeRight + currencyCodeLeft + "'").append(",");
                                }
                            }
                        }

                        // Dropping the last character removes the trailing comma; with fewer than
                        // two favorites no pair is added, so it removes the opening parenthesis
                        // and the query is just ")".
                        String query = queryBuilder.deleteCharAt(queryBuilder.length() - 1).append(")").toString();
                        return rateQueryApi.loadArrayQuery(query);
                    }
                })
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new Action1<ArrayQueryWrapper>() {
                    @Override
                    public void call(ArrayQueryWrapper arrayQuery) {
                        // Each result's name holds the pair's left and right codes at indexes 0
                        // and 1, which become the store key for its rate.
                        RateResult[] rates = arrayQuery.getQuery().getResult().getRateResult();

                        for (RateResult rateResult : rates) {
                            String[] keyValue = rateResult.getName();
                            String currencyCodeLeft = keyValue[0];
                            String currencyCodeRight = keyValue[1];
                            double rate = rateResult.getRate();
                            rateRepository.setRate(currencyCodeLeft, currencyCodeRight, rate);
                        }

                        // Update view
                        view.showRates(rates);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
