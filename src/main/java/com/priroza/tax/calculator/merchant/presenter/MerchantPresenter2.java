/*
 * Drives a merchant refund screen. On attach it reads, once each, the stored account, the cached
 * purchase country and the PurchaseState's user, purchase amount, refund amount and card number,
 * and pushes each non-empty value to the View2. Later calls compute the country's tax refund and
 * store it back in the PurchaseState. Other calls check the entered password against the saved one
 * before comparing the refund with the stored high-refund limit, and format a high-refund
 * application email for the view. Subscriptions are kept in fields so detachView can drop them.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.google.gson.Gson;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.PurchaseState;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class MerchantPresenter2 {

    /**
     * Set by attachView and cleared by detachView. Every callback dereferences it, so the other
     * calls must happen between those two.
     */
    View2 view;

    /**
     * These start as already-unsubscribed placeholders so detachView can unsubscribe every field,
     * even if calculateTaxRefund never ran.
     */
    private Subscription accountSubscription = Subscriptions.unsubscribed();
    private Subscription amountSubscription = Subscriptions.unsubscribed();
    private Subscription refundLimitSubscription = Subscriptions.unsubscribed();
    private Subscription countrySubscription = Subscriptions.unsubscribed();

    private Subscription purchaseAmountSubscription = Subscriptions.unsubscribed();
    private Subscription refundSubscription = Subscriptions.unsubscribed();
    private Subscription taxRefundSubscription = Subscriptions.unsubscribed();

    private MerchantRepository repository;
    private MerchantStorage storage;
    /**
     * Holds the in-progress calculation: user, purchase and refund amounts, and card number.
     */
    PurchaseState taxCalculator;

    @Inject
    public MerchantPresenter2(MerchantRepository repository, MerchantStorage storage, PurchaseState calculator) {
        this.repository = repository;
        this.storage = storage;
        this.taxCalculator = calculator;
    }


    // start subscribe to all required events.
    public void attachView(MerchantPresenter2.View2 view) {
        // The view must be set before subscribe, because the emissions below are synchronous and
        // reach the view immediately.
        this.view = view;
        subscribe();
    }

    private void subscribe() {

        // The account is read from storage at this moment. With no filter, a missing account
        // reaches showAccount as null.
        accountSubscription = Observable.just(storage.getAccount())
                .subscribe(s -> view.showAccount(s), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });

        // This stays null until the repository has resolved a country from a login or account
        // read. The filter keeps showCurrencyCode from running before then.
        countrySubscription = repository.getPurchaseCountry()
                .filter(country -> country != null)
                .subscribe(country -> view.showCurrencyCode(country.getCurrency().getCode()), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });

        amountSubscription = Observable.just(taxCalculator.getUser())
                .filter(user -> user != null)
                .subscribe(user -> view.showUserObject(user), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });

        // Zero is treated as no amount entered, so a purchase amount of 0.0 is never shown.
        purchaseAmountSubscription = Observable.just(taxCalculator.getPurchaseAmount())
                .filter(amount -> amount != 0.0)
                .subscribe(amount -> {
                    view.showPurchaseAmount(amount);
                }, throwable -> {
                    ((Throwable) throwable).printStackTrace();
                    view.showError(throwable);
                });

        refundSubscription = Observable.just(taxCalculator.getRefundAmount())
                .filter(amount -> amount != 0.0)
                .subscribe(amount -> view.showRefundAmount(amount), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });

        // Emits the PurchaseState card number and passes it to showCountryCode when it is
        // non-null.
        refundLimitSubscription = Observable.just(taxCalculator.getCardNumber())
                .filter(value -> value != null)
                .subscribe(value -> view.showCountryCode(value), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });
    }

    // parse the user object from its JSON form and show it.
    public void loadUserObject(String cardNumber) {
        // The string is parsed as UserObject JSON. Malformed text surfaces as a Gson exception in
        // the error callback.
        Observable.just(cardNumber)
                .map(json -> new Gson().fromJson(json, UserObject.class))
                .subscribe(userObject -> view.showUserObject(userObject), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });
    }


    // compute the tax refund of the purchase amount for the purchasing country and show it
    public void calculateTaxRefund(String purchaseAmount) {
        // Uses the country cached by the repository. Before one has been resolved, the filter
        // drops the null and nothing is shown or stored.
        taxRefundSubscription = repository.getPurchaseCountry()
                .filter(country -> country != null)
                .map(country -> country.getTaxRefund(Double.valueOf(purchaseAmount)))
                .subscribe(refund -> {
                    view.showRefundAmount(refund);
                    // Saving the refund lets verifyPassword compare it with the limit later.
                    taxCalculator.setRefundAmount(refund);
                }, Throwable::printStackTrace);
    }

    /**
     * Unsubscribing stops any emission still pending from calling the view after it has been
     * cleared.
     */
    public void detachView() {
        view = null;
        accountSubscription.unsubscribe();
        amountSubscription.unsubscribe();
        countrySubscription.unsubscribe();
        purchaseAmountSubscription.unsubscribe();
        refundSubscription.unsubscribe();
        refundLimitSubscription.unsubscribe();
        taxRefundSubscription.unsubscribe();
    }

    // check the password, then compare the refund with the high refund limit
    public void verifyPassword(String password) {
        // Compares against the password saved at login. A null argument throws
        // NullPointerException here.
        if (!password.equals(storage.getPassword())) {
            view.showWrongPassword();
        } else {
            Observable.just(storage.getHighRefundLimit())
                    .map(limit -> taxCalculator.getRefundAmount() >= limit)
                    .subscribe(isHighRefund -> {
                        if (isHighRefund) {
                            view.showHighRefundWarning();
                        } else {
                            view.showNormalRefund();
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        view.showError(throwable);
                    });
        }
    }

    public void sendHighRefundEmail(String retailerName, String shopNumber, String telephone, String email, String contactPerson, String touristName,
                                    String phoneNumber, String departureDate, String terminal, String airport, String flightNumber, String docId,
                                    String dateOfPurchase, String currencyCode, String purchaseAmount, String refundAmount, String furtherInfo) {

        String subject = "High Refund Application";

        String emailAddress = "high-refund@merchant.example";
        // Placeholders are filled by position. Airport comes before terminal on the border line,
        // and the currency code is used twice, after the purchase and the refund amounts.
        // Reordering the argument list changes which value lands in which field.
        String message = String.format("RETAILER INFORMATION\n" +
                        "Retailer Name:%s\n" +
                        "Shop number:%s\n" +
                        "Contact Person:%s\n" +
                        "E-Mail:%s\n" +
                        "Telephone:%s\n\n" +
                        "TOURIST INFORMATION\n" +
                        "Name:%s\n" +
                        "Departure date:%s\n" +
                        "Phone Number:%s\n" +
                        "Expected Border(Airport,Terminal):%s %s\n" +
                        "Flight Number:%s\n\n" +
                        "TAX FREE FORM INFORMATION\n" +
                        "Doc_ID/Barcode number:%s\n" +
                        "Purchase amount:%s %s\n" +
                        "Date of purchase:%s\n" +
                        "Refund amount:%s %s\n\n" +
                        "FURTHER INFORMATION\n" +
                        "%s",
                retailerName, shopNumber, contactPerson, email, telephone, touristName, departureDate, phoneNumber, airport, terminal,
                flightNumber, docId, purchaseAmount, currencyCode, dateOfPurchase, refundAmount, currencyCode, furtherInfo);

        // The presenter only builds the message. Delivering it is left to the view.
        view.showDialog(emailAddress, subject, message);
    }

    public void resetCalculation() {
        taxCalculator.clear();
    }

    /**
     * The static helpers take the presenter explicitly and use its view, so they also require an
     * attached view.
     */
    static void setAccount(MerchantPresenter2 presenter, UserObject user) {
        presenter.view.showUserObject(user);
    }

    /**
     * Converts by round-tripping through JSON, so only fields whose names match in MerchantAccount
     * carry over.
     */
    static MerchantAccount toAccount(UserObject user) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(user), MerchantAccount.class);
    }

    static void updateAccount(MerchantPresenter2 presenter, UserObject user) {
        // The calculation state is updated before the view, so a later subscribe sees the same
        // user.
        presenter.taxCalculator.setUser(user);
        presenter.view.showUserObject(user);
    }

    static void updateAmount(MerchantPresenter2 presenter, Double amount) {
        presenter.taxCalculator.setPurchaseAmount(amount);
        presenter.view.showPurchaseAmount(amount);
    }

    /**
     * Delegates to roundAmount, which rounds to two decimals.
     */
    static Double computeTax(Double amount) {
        return roundAmount(amount);
    }

    /**
     * Parses the string with Double.valueOf and applies the country's refund rule. A non-numeric
     * string throws NumberFormatException.
     */
    static Double convertAmount(String purchaseAmount, PurchaseCountry country) {
        return country.getTaxRefund(parseAmount(purchaseAmount));
    }

    /**
     * A null or empty code falls back to the default. For example, ("A", "") gives "A" and ("A",
     * "B") gives "B".
     */
    static String getCountryCode(String defaultCode, String code) {
        return code == null || code.isEmpty() ? defaultCode : code;
    }

    static String getCountryName(PurchaseCountry country) {
        return country.getCode();
    }

    /**
     * Derives the currency code from the country and shows it in the view.
     */
    static void countrySelected(MerchantPresenter2 presenter, PurchaseCountry country) {
        setCurrencyCode(presenter, currencyFromCountry(country));
    }

    static void setCurrencyCode(MerchantPresenter2 presenter, String currencyCode) {
        presenter.view.showCurrencyCode(currencyCode);
    }

    static String currencyFromCountry(PurchaseCountry country) {
        return country.getCurrency().getCode();
    }

    /**
     * The error helpers below all delegate here: they print the stack trace, then forward the
     * error to the view.
     */
    static void showError(MerchantPresenter2 presenter, Throwable throwable) {
        throwable.printStackTrace();
        presenter.view.showError(throwable);
    }

    static void writeErrorLog(MerchantPresenter2 presenter, Throwable throwable) {
        showError(presenter, throwable);
    }

    static void handleError(MerchantPresenter2 presenter, Throwable throwable) {
        showError(presenter, throwable);
    }

    static void showLoadError(MerchantPresenter2 presenter, Throwable throwable) {
        showError(presenter, throwable);
    }

    static void logError(MerchantPresenter2 presenter, Throwable throwable) {
        showError(presenter, throwable);
    }

    static void reportError(MerchantPresenter2 presenter, Throwable throwable) {
        showError(presenter, throwable);
    }

    static void retryError(MerchantPresenter2 presenter, Throwable throwable) {
        showError(presenter, throwable);
    }

    /**
     * Only a false value resets the calculation; true does nothing. A null Boolean throws when it
     * is unboxed.
     */
    static void setLoading(MerchantPresenter2 presenter, Boolean isLoading) {
        if (!isLoading) {
            presenter.resetCalculation();
        }
    }

    static Double parseAmount(String amount) {
        return Double.valueOf(amount);
    }

    /**
     * Rounds to two decimals through Math.round on the amount times 100. For example, 12.3456
     * becomes 1234.56, rounds to 1235 and divides back to 12.35.
     */
    static Double roundAmount(Double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /**
     * Expresses the amount as a fraction of the stored limit. With the default of 5000, an amount
     * of 2500 gives 0.5.
     */
    static Double scaleAmount(MerchantPresenter2 presenter, Double amount) {
        return amount / presenter.storage.getHighRefundLimit();
    }

    static void setTaxAmount(MerchantPresenter2 presenter, Double refund) {
        presenter.view.showRefundAmount(refund);
        presenter.taxCalculator.setRefundAmount(refund);
    }

    /**
     * Implemented by the screen. Its methods run on the thread that calls the presenter, because
     * these observables apply no schedulers.
     */
    public interface View2 {

        void showError(Throwable throwable);

        void showUserObject(UserObject userObject);

        void showAccount(MerchantAccount account);

        void showCountryCode(String country);

        void showCurrencyCode(String currency);

        void showPurchaseAmount(double amount);

        void showRefundAmount(double amount);

        void showNormalRefund();

        void showHighRefundWarning();

        void showWrongPassword();

        void showDialog(String emailAddress, String subject, String message);
    }
}
