/*
 * Backs the calculator's settings: the home currency, the purchase country and cached exchange
 * rates, all kept in UserPreferences with locale-based defaults. The country and currency lists
 * come from the injected sources. getMyCurrency and getCountry read a stored code and resolve it
 * against those lists. Rates are stored under the two currency codes joined together, and getRate
 * answers 1 directly for a pair of equal codes.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.country.Country;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;
import com.priroza.tax.calculator.domain.repository.contract.PurchaseCountrySource;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import java.util.Locale;

import javax.inject.Inject;

public class LocaleDefaultsRepositoryImpl implements CalculatorStore {

    private final PurchaseCountrySource countryRepository;
    private final CurrencySource currencyRepository;
    private final Resources resources;
    private final UserPreferences defaults;

    @Inject
    public LocaleDefaultsRepositoryImpl(Resources resources, SharedPreferenceStore defaults, PurchaseCountrySource countryRepository, CurrencySource currencyRepository) {
        this.resources = resources;
        this.defaults = defaults;
        this.countryRepository = countryRepository;
        this.currencyRepository = currencyRepository;
    }

    @Override
    public Currency getMyCurrency() {
        // Reads the locale from the resource configuration, whereas LanguageRepositoryImpl uses
        // Locale.getDefault, so the two can differ if the configuration is changed.
        Locale locale = resources.getConfiguration().locale;
        String localeCurrencyCode;

        // A Chinese locale maps to CNY, German to EUR and everything else to USD. This default
        // applies only when no currency code has been stored.
        if (Locale.CHINA.getLanguage().equals(locale.getLanguage())) {
            localeCurrencyCode = Currency.CNY.getCode();
        } else if (Locale.GERMAN.getLanguage().equals(locale.getLanguage())) {
            localeCurrencyCode = Currency.EUR.getCode();
        } else {
            localeCurrencyCode = Currency.USD.getCode();
        }

        String currencyCode = defaults.getMyCurrency(localeCurrencyCode);
        // findCurrency throws if the stored code is unknown to the currency source.
        return currencyRepository.findCurrency(currencyCode);
    }

    @Override
    public PurchaseCountry getCountry() {
        Locale locale = resources.getConfiguration().locale;
        String localeCountryCode;

        // A German locale defaults to Switzerland; Chinese and every other language default to
        // Germany.
        if (Locale.CHINA.getLanguage().equals(locale.getLanguage())) {
            localeCountryCode = Country.GERMANY.getCode();
        } else if (Locale.GERMAN.getLanguage().equals(locale.getLanguage())) {
            localeCountryCode = Country.SWITZERLAND.getCode();
        } else {
            localeCountryCode = Country.GERMANY.getCode();
        }

        String countryCode = defaults.getCountry(localeCountryCode);

        // Scans the list directly instead of calling findCountry, so an unknown stored code throws
        // below rather than returning null.
        for (PurchaseCountry country : countryRepository.getCountries()) {
            if (country.getCode().equals(countryCode)) {
                return country;
            }
        }
        throw new RuntimeException("Unknown country " + countryCode);
    }

    @Override
    public Currency[] getCurrencies() {
        return currencyRepository.getCurrencies();
    }

    @Override
    public PurchaseCountry[] getCountries() {
        return countryRepository.getCountries();
    }

    @Override
    public void setMyCurrency(Currency currency) {
        defaults.setMyCurrency(currency.getCode());
    }

    @Override
    public void setCountry(PurchaseCountry country) {
        defaults.setCountry(country.getCode());
    }

    @Override
    public void setRate(String sourceCur, String targetCur, double rate) {
        // The key is source plus target with no separator, so USD and EUR give USDEUR. The reverse
        // pair EURUSD is a different key and needs its own stored rate.
        defaults.putRate(sourceCur + targetCur, rate);
    }

    @Override
    public double getRate(String sourceCur, String targetCur) {
        // Equal codes return 1 without reading preferences. A pair that was never stored returns
        // the default 0, which marks the rate as missing.
        if (sourceCur.equals(targetCur)) {
            return 1;
        } else {
            return defaults.getRate(sourceCur + targetCur, 0);
        }
    }

}
