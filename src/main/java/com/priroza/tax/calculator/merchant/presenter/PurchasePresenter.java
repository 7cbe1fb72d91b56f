/*
 * Runs a tax-refund purchase flow for a View2. attachView subscribes to the merchant account,
 * whose handler shows the account and caches its purchaseCountry. calculateTaxRefund parses an
 * entered amount and, through ShowRefundAction, computes the refund with that country and stores
 * both figures in the shared PurchaseState. submitPurchase reads those figures, the country's
 * currency and the card number back and asks the PdfGenerator for a receipt file. The action
 * classes read and write the package-visible fields directly.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.PdfGenerator;
import com.priroza.tax.calculator.merchant.domain.PurchaseState;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class PurchasePresenter {
    private final MerchantRepository accountRepository;
    final PurchaseState taxCalculator;
    private final PdfGenerator userRepository;
    final MerchantStorage appSettings;
    View2 view;
    /**
     * Set only by ShowPurchaseAccountAction. While it is null, calculateTaxRefund emits nothing
     * and submitPurchase cannot read a currency.
     */
    PurchaseCountry purchaseCountry;
    /**
     * The fields start as already-unsubscribed placeholders, so detachView can cancel all three
     * even when a flow was never started.
     */
    private rx.Subscription accountSubscription = rx.subscriptions.Subscriptions.unsubscribed();
    private rx.Subscription refundSubscription = rx.subscriptions.Subscriptions.unsubscribed();
    private rx.Subscription purchaseSubscription = rx.subscriptions.Subscriptions.unsubscribed();

    public interface View2 {
        void showAccount(MerchantAccount merchantAccount);

        void showCurrency(String str);

        void showReceipt(File file, boolean z);

        void showError(Throwable th);

        void showValidationError();

        void showNetworkError();

        void showTimeoutError();

        void showServerError();

        void setLoading(boolean z);

        void showTaxRefund(double d);

        void showEmailFailed();

        void showPdfFailed();

        void showUser(UserObject userObject);
    }

    @Inject
    public PurchasePresenter(MerchantRepository accountRepository, PurchaseState taxCalculator, PdfGenerator userRepository, MerchantStorage appSettings) {
        this.accountRepository = accountRepository;
        this.taxCalculator = taxCalculator;
        this.userRepository = userRepository;
        this.appSettings = appSettings;
    }

    public void attachView(View2 view) {
        this.view = view;
        subscribeToAccount();
    }

    private void subscribeToAccount() {
        this.accountSubscription = this.accountRepository.getAccount().subscribe(ShowPurchaseAccountAction.create(this), ShowPurchaseErrorAction.create(this));
    }

    public void detachView() {
        this.view = null;
        this.refundSubscription.unsubscribe();
        this.accountSubscription.unsubscribe();
        this.purchaseSubscription.unsubscribe();
    }

    public void calculateTaxRefund(String str) {
        // No scheduler is applied, so the chain runs synchronously inside this call. For input
        // "12.5" with a country loaded, ShowRefundAction receives 12.5. A missing country or null
        // text stops at a filter, and nothing happens.
        this.refundSubscription = Observable.just(str).filter(HasCountryFunc.create(this)).filter(IsNotNullFunc.getInstance()).map(ParseAmountFunc2.getInstance()).subscribe(ShowRefundAction.create(this), PrintTaxErrorAction.getInstance());
    }

    public void loadUser(String str) {
        // The parsed user is shown through ShowUserAction, and bad JSON is logged together with
        // the input text. The chain completes before subscribe returns.
        Observable.just(str).map(ParseUserFunc.create(str)).subscribe(ShowUserAction.create(this), LogPurchaseErrorAction.create(this, str));
    }

    public void saveUser(String passport, String name, String street, String zipCode, String city, String country) {
        // Unlike submitPurchase, saving a user first switches the purchase state to its default
        // card and then stores the user there.
        this.taxCalculator.useDefaultCard();
        UserObject localUser = new UserObject();
        localUser.setPassport(passport);
        localUser.setFirst_name(name);
        localUser.setStreet(street);
        localUser.setZip_code(zipCode);
        localUser.setCity(city);
        localUser.setCountry(country);
        this.taxCalculator.setUser(localUser);
    }

    public void submitPurchase(List<String> list, String passport, String name, String street, String zipCode, String city, String country) {
        UserObject localUser = new UserObject();
        localUser.setPassport(passport);
        localUser.setFirst_name(name);
        localUser.setStreet(street);
        localUser.setZip_code(zipCode);
        localUser.setCity(city);
        localUser.setCountry(country);
        // These are the amounts ShowRefundAction stored, so calculateTaxRefund must have delivered
        // a refund before a purchase is submitted.
        double purchaseAmount = this.taxCalculator.getPurchaseAmount();
        double refundAmount = this.taxCalculator.getRefundAmount();
        // Requires purchaseCountry to be set, which is true only after an account with a country
        // has been loaded.
        String currencyCode = this.purchaseCountry.getCurrency().getCode();
        String cardNumber = this.taxCalculator.getCardNumber();
        // Loading stays on until ShowReceiptAction or HandlePurchaseErrorAction switches it off.
        this.view.setLoading(true);
        // Today's date is formatted as year, abbreviated month, day, using month names from the
        // default locale. The generated File goes to ShowReceiptAction.
        this.purchaseSubscription = this.userRepository.generatePdf(cardNumber, new SimpleDateFormat("yyyy MMM dd", Locale.getDefault()).format(new Date()), list, purchaseAmount, refundAmount, currencyCode, localUser).subscribe(ShowReceiptAction.create(this), HandlePurchaseErrorAction.create(this));
    }
}
