package com.priroza.tax.calculator.merchant.presenter;

import com.google.gson.Gson;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.PurchaseState;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class MerchantPresenter2 {

    View2 view;

    private Subscription accountSubscription = Subscriptions.b();
    private Subscription amountSubscription = Subscriptions.b();
    private Subscription refundLimitSubscription = Subscriptions.b();
    private Subscription countrySubscription = Subscriptions.b();

    private Subscription purchaseAmountSubscription = Subscriptions.b();
    private Subscription refundSubscription = Subscriptions.b();
    private Subscription taxRefundSubscription = Subscriptions.b();

    private MerchantRepository repository;
    private MerchantStorage storage;
    PurchaseState taxCalculator;

    @Inject
    public MerchantPresenter2(MerchantRepository repository, MerchantStorage storage, PurchaseState calculator) {
        this.repository = repository;
        this.storage = storage;
        this.taxCalculator = calculator;
    }


    // start subscribe to all required events.
    public void attachView(MerchantPresenter2.View2 view) {
        this.view = view;
        subscribe();
    }

    private void subscribe() {

        accountSubscription = Observable.just(storage.getAccount())
                .b(s -> view.showAccount(s), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });

        countrySubscription = repository.getPurchaseCountry()
                .l(country -> country != null)
                .b(country -> view.showCurrencyCode(country.getCurrency().getCode()), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });

        amountSubscription = Observable.just(taxCalculator.getUser())
                .l(user -> user != null)
                .b(user -> view.showUserObject(user), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });

        purchaseAmountSubscription = Observable.just(taxCalculator.getPurchaseAmount())
                .l(amount -> amount != 0.0)
                .b(amount -> {
                    view.showPurchaseAmount(amount);
                }, throwable -> {
                    ((Throwable) throwable).printStackTrace();
                    view.showError(throwable);
                });

        refundSubscription = Observable.just(taxCalculator.getRefundAmount())
                .l(amount -> amount != 0.0)
                .b(amount -> view.showRefundAmount(amount), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });

        refundLimitSubscription = Observable.just(taxCalculator.getCardNumber())
                .l(value -> value != null)
                .b(value -> view.showCountryCode(value), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });
    }

    // parse the user object from its JSON form and show it.
    public void loadUserObject(String cardNumber) {
        Observable.just(cardNumber)
                .t(json -> new Gson().fromJson(json, UserObject.class))
                .b(userObject -> view.showUserObject(userObject), throwable -> {
                    throwable.printStackTrace();
                    view.showError(throwable);
                });
    }


    // compute the tax refund of the purchase amount for the purchasing country and show it
    public void calculateTaxRefund(String purchaseAmount) {
        taxRefundSubscription = repository.getPurchaseCountry()
                .l(country -> country != null)
                .t(country -> country.getTaxRefund(Double.valueOf(purchaseAmount)))
                .b(refund -> {
                    view.showRefundAmount(refund);
                    taxCalculator.setRefundAmount(refund);
                }, Throwable::printStackTrace);
    }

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
        if (!password.equals(storage.getPassword())) {
            view.showWrongPassword();
        } else {
            Observable.just(storage.getHighRefundLimit())
                    .t(limit -> taxCalculator.getRefundAmount() >= limit)
                    .b(isHighRefund -> {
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

        view.showDialog(emailAddress, subject, message);
    }

    public void resetCalculation() {
        taxCalculator.clear();
    }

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
