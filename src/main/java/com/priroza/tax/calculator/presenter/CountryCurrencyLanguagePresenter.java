/*
 * Shows and changes the purchase country, the user's currency and the app language on a
 * SettingsView2. Attaching the view immediately fills all three labels. Each select method then
 * writes the choice to its store, refreshes the matching picker and re-reads the label from the
 * store. The three @Inject fields must be filled, as the members injector does, before attachView
 * or any select method runs.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.presenter.base.BasePresenter;
import com.priroza.tax.calculator.ui.contract.BaseView;
import com.priroza.tax.calculator.ui.contract.SettingsView2;

import javax.inject.Inject;

public class CountryCurrencyLanguagePresenter implements BasePresenter {

    private SettingsView2 view;
    @Inject CalculatorStore countryRepository;
    @Inject LanguageStore languageRepository;
	@Inject LocaleManager localeManager;

    @Inject
    public CountryCurrencyLanguagePresenter() {
    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException unless the view implements SettingsView2.
        this.view = (SettingsView2) view;
        this.showCountry();
        this.showCurrency();
        this.showLanguage();
    }

    @Override
    public void destroy() {
        // After this, the select methods and show helpers would dereference a null view, so they
        // are valid only while a view is attached.
        this.view = null;
    }

    @Override
    public void stop() {

    }

    public void selectCountry(PurchaseCountry country) {
        this.countryRepository.setCountry(country);
        this.view.refreshCountryPicker();
        this.showCountry();
    }

    public void selectCurrency(Currency currency) {
        this.countryRepository.setMyCurrency(currency);
        this.view.refreshCurrencyPicker();
        this.showCurrency();
    }

    /**
     * The locale changes only after the store holds the new language and the label is updated, and
     * the main activity restart comes last.
     */
    public void selectLanguage(Language language) {
        this.languageRepository.setLanguage(language);
        this.view.refreshLanguagePicker();
        this.showLanguage();
        this.localeManager.setLocale(language.getLocale());
        this.view.restartMainActivity();
    }

    /**
     * Any exception from the store or the title lookup, for example a null stored country, goes to
     * view.showError instead of propagating; the other two show helpers follow the same pattern.
     */
    private void showCountry() {
        try {
            this.view.setCountryText(this.countryRepository.getCountry().getTitleId());
        } catch (Exception e) {
            this.view.showError(e);
        }
    }

    private void showCurrency() {
        try {
            this.view.setCurrencyText(this.countryRepository.getMyCurrency().getTitleId());
        } catch (Exception e) {
            this.view.showError(e);
        }
    }

    private void showLanguage() {
        try {
            this.view.setLanguageText(this.languageRepository.getLanguage().getTitleId());
        } catch (Exception e) {
            this.view.showError(e);
        }
    }
}
