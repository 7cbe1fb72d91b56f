/*
 * Turns the user's typed expression into a purchase amount and shows the tax refund, the amount
 * after refund and both converted into the user's own currency for the selected purchase country.
 * Input flows through setAmount, which parses it and hands the last good amount to showResult.
 * loadRates reads the selected country and currency from the store, starts a chart load of
 * historical rates, and publishes a cached rate before a remote query replaces it. The amount,
 * rate, country and currency fields are shared between these paths, so each rate update recomputes
 * the result from the stored amount. attachView must come before any input arrives, and destroy
 * ends every open subscription.
 */
package com.priroza.tax.calculator.presenter;

import android.text.TextUtils;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.presenter.base.BasePresenter;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.CurrencyRate;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.rest.QueryWrapper;
import com.priroza.tax.calculator.domain.parser.ExpressionParser;
import com.priroza.tax.calculator.domain.parser.exception.BigDecimalFormatException;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.CurrencyRateSource;
import com.priroza.tax.calculator.domain.repository.contract.QueryRemoteSource;
import com.priroza.tax.calculator.presenter.contract.CalculatorPresenter;
import com.priroza.tax.calculator.ui.contract.BaseView;
import com.priroza.tax.calculator.ui.contract.CalculatorView;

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

public class TaxRefundPresenter implements BasePresenter, CalculatorPresenter {

    private final CalculatorStore selectionRepository;

    private final QueryRemoteSource rateQueryRepository;

    private final CurrencyRateSource rateRepository;

    private final Scheduler uiScheduler;

    private final Scheduler ioScheduler;

    /**
     * Set only through attachView; most asynchronous callbacks check it for null because results
     * can arrive without a view.
     */
    private CalculatorView view;

    /**
     * Last successfully parsed amount; a failed parse leaves the previous value, which is shown
     * again.
     */
    private double amount;

    /**
     * Multiplier used for the exchanged values; as a double field it starts at 0.0, so exchanged
     * values show 0 until the first rate arrives.
     */
    private double rate;

    /**
     * Assigned only inside loadRates, and showResult does nothing while it is still null.
     */
    private PurchaseCountry country;

    private Currency currency;

    /**
     * Raw expression text, kept so that refresh can restore and recompute it after a country
     * change.
     */
    private String input;

    private final ExpressionParser parser;

    /**
     * Kept so that a newer remote query replaces the running one instead of both updating the
     * view.
     */
    private Subscription querySubscription;

    private Subscription rateSubscription;

    private Subscription ratesSubscription;

    private Subscription currencySubscription;

    /**
     * Shared by both subscriptions in loadRates; failures are only printed, so the view keeps its
     * last values.
     */
    private final Action1<Throwable> errorHandler =
            new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            };

    @Inject
    public TaxRefundPresenter(ExpressionParser parser,
                              QueryRemoteSource rateQueryRepository,
                              CalculatorStore selectionRepository,
                              CurrencyRateSource currencyRateRepository,
                              @Named("ui_thread") Scheduler uiScheduler,
                              @Named("executor_thread") Scheduler ioScheduler) {
        this.parser = parser;

        this.selectionRepository = selectionRepository;
        this.rateQueryRepository = rateQueryRepository;
        this.rateRepository = currencyRateRepository;

        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view passed in is not a CalculatorView.
        this.view = (CalculatorView) view;
    }

    @Override
    public void destroy() {
        // Each subscription is null until loadRates first runs, hence the checks.
        if (currencySubscription != null) currencySubscription.unsubscribe();
        if (ratesSubscription != null) ratesSubscription.unsubscribe();
        if (rateSubscription != null) rateSubscription.unsubscribe();
        if (querySubscription != null) querySubscription.unsubscribe();
    }

    @Override
    public void stop() {

    }

    /**
     * Empty text shows a zero amount, which also reveals the country's minimum refund.
     */
    public void setAmount(String input) {
        this.input = input;
        if (TextUtils.isEmpty(this.input)) {
            showResult(0.0D);
        } else {
            try {
                amount = parser.evaluate(this.input);
            } catch (NumberFormatException e) {
                // Text that is not yet a full number, such as a trailing operator, blanks the
                // result fields, but showResult below still redraws with the previous amount.
                view.clearResultValues();
            } catch (BigDecimalFormatException e) {
                // Drops the last character and re-enters setAmount through deleteLastDigit; this
                // repeats until the shorter text parses or becomes empty.
                deleteLastDigit(this.input);
                view.showToast(R.string.toast_error_big_decimal_format_exception);
            } catch (ArithmeticException e) {
               e.printStackTrace();
            }
            // Runs after every branch, including failures, so the view always reflects the current
            // amount field.
            showResult(amount);
        }
    }

    public void refresh() {
        // Starts the asynchronous rate load first; the synchronous recompute below uses whatever
        // rate and country are already stored.
        loadRates();
        if (!TextUtils.isEmpty(input)) {
            view.setFormula(input);
            setAmount(input);
        }
    }

    /**
     * The country is written to the store first because loadRates reads it back from there.
     */
    public void selectCountry(PurchaseCountry country) {
        selectionRepository.setCountry(country);
        refresh();
    }

    public void deleteLastDigit(CharSequence value) {
        // Text of length 0 or 1 becomes empty; for example, "12+" becomes "12" and "7" becomes "".
        if (value != null && value.length() > 1) {
            StringBuilder strb = new StringBuilder(value);
            strb.deleteCharAt(value.length() - 1);
            input = strb.toString();
            setAmount(input);
        } else {
            input = "";
            setAmount(input);
        }
        // Runs after setAmount, so the formula shown matches input even when a nested parse
        // failure shortened it further.
        view.setFormula(input);
    }

    private void loadRates() {
        // combineLatest over two single-value observables emits exactly once, so the function
        // below runs once per call with the current store values.
        currencySubscription = Observable
                .combineLatest(Observable.just(selectionRepository.getMyCurrency()),
                        Observable.just(selectionRepository.getCountry()),
                        new Func2<Currency, PurchaseCountry, Observable<QueryWrapper>>() {
                            @Override
                            public Observable<QueryWrapper> call(final Currency currency, final PurchaseCountry country) {
                                TaxRefundPresenter.this.currency = currency;
                                TaxRefundPresenter.this.country = country;

                                // The country's currency is always the first code and the user's
                                // currency the second, here and in getRate and setRate.
                                String countryCode = country.getCurrency().getCode();
                                String myCurrencyCode = currency.getCode();

                                // Chart loading runs independently of the rate query and does not
                                // affect the returned observable.
                                ratesSubscription = rateRepository.getRates(countryCode, myCurrencyCode)
                                        .observeOn(ioScheduler)
                                        .subscribeOn(ioScheduler)
                                        .flatMap(new Func1<CurrencyRate[], Observable<Float[]>>() {
                                            @Override
                                            public Observable<Float[]> call(final CurrencyRate[] currencyRates) {
                                                List<Float> rates = new ArrayList<Float>();
                                                for (CurrencyRate r : currencyRates) {
                                                    rates.add(r.getRate());
                                                }
                                                // the whole array is emitted as a single item
                                                return Observable.<Float[]>just(rates.toArray(new Float[rates.size()]));
                                            }
                                        })
                                        .observeOn(uiScheduler)
                                        .subscribeOn(ioScheduler)
                                        .subscribe(new Action1<Float[]>() {
                                            @Override
                                            public void call(final Float[] value) {

                                                if (view != null) {
                                                    if (value != null && value.length != 0) {
                                                        view.showChart(value);
                                                    } else {
                                                        // A null or empty result means no history to draw,
                                                        // so any existing line is removed.
                                                        view.hideChartLine();
                                                    }
                                                }
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                throwable.printStackTrace();
                                                if (view != null) {
                                                    // A failed chart load also hides the line instead of
                                                    // leaving stale data.
                                                    view.hideChartLine();
                                                }
                                            }
                                        });

                                // Same currency needs no lookup; the wrapper returned here is
                                // handled in the query subscriber, where a wrapper without a query
                                // sets the rate to 1.0.
                                if (myCurrencyCode.equals(countryCode)) {
                                    return Observable.just(new QueryWrapper());
                                } else {
                                    // Shows the rate already held in the store straight away,
                                    // before the remote query below finishes.
                                    rateSubscription = Observable
                                            .just(Double.valueOf(selectionRepository
                                                    .getRate(TaxRefundPresenter.this.country.getCurrency().getCode(),
                                                            TaxRefundPresenter.this.currency.getCode())))
                                            .observeOn(uiScheduler)
                                            .subscribeOn(ioScheduler)
                                            .subscribe(new Action1<Double>() {
                                                @Override
                                                public void call(final Double aDouble) {
                                                    rate = aDouble;
                                                    if (view != null) {
                                                        view.showCountry(TaxRefundPresenter.this.currency,
                                                                TaxRefundPresenter.this.country);
                                                        showRate(rate);
                                                    }
                                                }
                                            });
                                    // The remote query is returned unsubscribed; the outer
                                    // subscriber subscribes to it.
                                    return rateQueryRepository.loadQuery(countryCode, myCurrencyCode);
                                }
                            }
                        })
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new Action1<Observable<QueryWrapper>>() {
                    @Override
                    public void call(final Observable<QueryWrapper> wrapper) {
                        // Unsubscribing the previous query first means only the latest country and
                        // currency pair can update the rate.
                        if (querySubscription != null) querySubscription.unsubscribe();
                        querySubscription = wrapper
                                .observeOn(uiScheduler)
                                .subscribeOn(ioScheduler)
                                .subscribe(new Action1<QueryWrapper>() {
                                    @Override
                                    public void call(final QueryWrapper wrapper) {
                                        if (view != null) {
                                            view.showCountry(currency, country);
                                            if (wrapper.getQuery() == null) {
                                                rate = 1.0D;
                                                showRate(rate);
                                            } else {
                                                // A fresh remote rate is shown and saved to the
                                                // store, so the next load can display it immediately
                                                // through getRate.
                                                rate = wrapper.getQuery().getResult().getRateResult().getRate();
                                                showRate(rate);
                                                selectionRepository.setRate(country.getCurrency().getCode(), currency.getCode(), rate);
                                            }
                                        }
                                    }
                                }, errorHandler);
                    }
                }, errorHandler);
    }

    /**
     * Recomputes with the stored amount because a new rate changes every exchanged value.
     */
    private void showRate(double rate) {
        view.showCurrencyRate(rate);
        showResult(amount);
    }

    /**
     * Worked example: amount 100, a country refund of 12 and rate 2 show a refund of 12, 88 after
     * refund, 176 exchanged after refund and 200 exchanged original.
     */
    private void showResult(double amount) {
        if (view != null && country != null) {
            view.showCalculateResult(amount);
            // Only a zero amount also shows the country's minimum refund in its currency.
            if (amount == 0) {
                view.showMinRefund(country.getMinRefund(), country.getCurrency().getShortTitleId());
            }

            double refund = country.getTaxRefund(amount);
            // A refund of zero is reported as the limit not reached instead of a refund value.
            if (refund == 0) {
                view.showNotReachLimit();
            } else {
                view.showOriginalRefund(refund);
            }
            double originalAfter = amount - refund;
            view.showOriginalAfterRefund(originalAfter);

            // Converts the amount left after refund with the current rate.
            double afterRefundFinal = originalAfter * rate;
            view.showExchangedAfterRefund(afterRefundFinal);

            double exchangedOriginal = rate * amount;
            view.showExchangedOriginal(exchangedOriginal);
        }
    }
}
