/*
 * Drives a merchant screen through the View2 interface. attachView stores the view and at once
 * fills it with the stored country, currency and language titles, subscribes to the account, and
 * shows the saved high refund limit. Amount edits are parsed, saved and shown again, and picker
 * selections are written to their stores before the matching title is refreshed. attachView must
 * come first, because every handler uses the view field, and onDestroy sets that field to null and
 * cancels the two stored subscriptions.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;
import com.priroza.tax.calculator.presenter.LocaleManager;

import javax.inject.Inject;

public class MerchantPresenter {

    private final MerchantRepository accountUseCase;
    private final MerchantStorage amountUseCase;
    private final CalculatorStore countryRepository;
    private final LanguageStore languageRepository;
    private final LocaleManager localeStore;
    /**
     * Both subscriptions start out already unsubscribed, so onDestroy can call unsubscribe without
     * a null check even if loading never ran.
     */
    private rx.Subscription accountSubscription = rx.subscriptions.Subscriptions.unsubscribed();
    private rx.Subscription amountSubscription = rx.subscriptions.Subscriptions.unsubscribed();
    /**
     * Set by attachView and cleared by onDestroy; any call between those two points relies on it.
     */
    View2 view;

    @Inject
    public MerchantPresenter(MerchantRepository accountUseCase, MerchantStorage amountUseCase, CalculatorStore countryRepository,
                             LanguageStore languageRepository, LocaleManager localeStore) {

        this.accountUseCase = accountUseCase;
        this.amountUseCase = amountUseCase;
        this.countryRepository = countryRepository;
        this.languageRepository = languageRepository;
        this.localeStore = localeStore;
    }

    public void attachView(View2 newView) {
        this.view = newView;
        loadAll();
    }

    private void loadAll() {
        showCountryName();
        showCurrencyName();
        showLanguageName();
        // The account result and error handlers receive this presenter; the returned subscription
        // is kept so onDestroy can cancel it.
        accountSubscription = accountUseCase.getAccount().subscribe(ShowAccountAction.create(this), ShowErrorAction2.create(this));
        showAmount(amountUseCase.getHighRefundLimit());
    }

    /**
     * Static handlers take the presenter as an explicit argument rather than using this.
     */
    static void onAccountLoaded(MerchantPresenter presenter, MerchantAccount account) {
        presenter.view.showAccount(account);
    }

    static void onAccountError(MerchantPresenter presenter, Throwable throwable) {
        throwable.printStackTrace();
        presenter.view.showError(throwable);
    }

    private void showAmount(double amountValue) {
        // intValue truncates toward zero for display only: 149.99 is shown as 149 and -2.7 as -2,
        // while the saved value keeps its fraction.
        this.view.setAmount(Integer.valueOf(Double.valueOf(amountValue).intValue()).toString());
        // Each call starts a new purchase-country subscription and overwrites this field, so
        // onDestroy cancels only the latest one.
        this.amountSubscription = this.accountUseCase.getPurchaseCountry().subscribe(SetCountryAction.create(this), PrintErrorAction.getInstance());
    }

    static void onPurchaseCountryLoaded(MerchantPresenter presenter, PurchaseCountry country) {
        presenter.view.setCurrencyCode(country.getCurrency().getCode());
    }

    public void onResume() {
        view.showCountryPicker();
        // The logout subscription is not stored, so onDestroy does not cancel it.
        accountUseCase.logout().subscribe(CompleteLoadingAction.getInstance(), PrintFailureAction.getInstance());
    }

    static void onLoggedOut(Void ignored) {
        // the logout result needs no handling
    }

    public void onDestroy() {
        view = null;
        amountSubscription.unsubscribe();
        accountSubscription.unsubscribe();
    }

    /**
     * The country is saved before its title is read back, so showCountryName shows the new choice,
     * and the currency picker opens next.
     */
    public void onCountrySelected(PurchaseCountry country) {
        countryRepository.setCountry(country);
        view.showCurrencyPicker();
        showCountryName();
    }

    /**
     * The loading indicator is shown and hidden within this one synchronous call, around the title
     * update and the locale change.
     */
    public void onLanguageSelected(Language language) {
        languageRepository.setLanguage(language);
        view.showLoading();
        showLanguageName();
        localeStore.setLocale(language.getLocale());
        view.hideLoading();
    }

    public void onCurrencySelected(Currency currency) {
        countryRepository.setMyCurrency(currency);
        view.refresh();
        showCurrencyName();
    }

    /**
     * Any Exception, including a NullPointerException from a missing stored country, is sent to
     * view.showError instead of being thrown; the currency and language titles below follow the
     * same rule.
     */
    private void showCountryName() {
        try {
            view.setCountryTitle(countryRepository.getCountry().getTitleId());
        } catch (Exception e) {
            view.showError(e);
        }
    }

    private void showCurrencyName() {
        try {
            view.setCurrencyTitle(countryRepository.getMyCurrency().getTitleId());
        } catch (Exception e) {
            view.showError(e);
        }
    }

    private void showLanguageName() {
        try {
            view.setLanguageTitle(languageRepository.getLanguage().getTitleId());
        } catch (Exception e) {
            view.showError(e);
        }
    }

    /**
     * Input that cannot be parsed, such as an empty field, "12a" or a null sequence, leaves
     * amountValue at 0, so 0 is saved and shown. Input "12.5" saves 12.5 and displays 12.
     */
    public void onAmountChanged(CharSequence amount) {
        double amountValue = 0;
        try {
            amountValue = Double.valueOf(amount.toString());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        amountUseCase.saveHighRefundLimit(amountValue);
        showAmount(amountValue);
    }

    /**
     * The int arguments to the set*Title methods are the getTitleId values read from the stores.
     */
    public interface View2 {

        void showAccount(MerchantAccount account);

        void setCountryTitle(int titleId);

        void setCurrencyTitle(int titleId);

        void showCountryPicker();

        void showCurrencyPicker();

        void refresh();

        void showError(Throwable throwable);

        void setAmount(String string);

        void setCurrencyCode(String currencyCode);

        void setLanguageTitle(int titleId);

        void showLoading();

        void hideLoading();

    }
}
