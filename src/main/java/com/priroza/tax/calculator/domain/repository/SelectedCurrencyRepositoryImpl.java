/*
 * Persists the user's favourite currencies as one comma-joined code string and the selected rate
 * currency as a single code, both in UserPreferences. getFavoriteCurrencies splits the stored
 * string and maps each code to a Currency from the currency source, keeping the stored order. When
 * nothing is stored or reading fails, it falls back to a built-in list of CNY, USD, EUR and GBP
 * and writes that list back, so later reads find it.
 */
package com.priroza.tax.calculator.domain.repository;

import android.text.TextUtils;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;
import com.priroza.tax.calculator.domain.repository.contract.FavoriteCurrencyStore;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SelectedCurrencyRepositoryImpl implements FavoriteCurrencyStore {

    private final CurrencySource currencyRepository;
    private final UserPreferences preferences;

    @SuppressWarnings("WeakerAccess")
    @Inject
    public SelectedCurrencyRepositoryImpl(CurrencyRepositoryImpl currencyRepository, UserPreferences preferences) {
        this.currencyRepository = currencyRepository;
        this.preferences = preferences;

        // Field initializers run before this constructor body, so this four-code list replaces the
        // empty list declared at the field below.
        fallbackCodes = new ArrayList<>(
                Arrays.asList(
                        Currency.CNY.getCode(),
                        Currency.USD.getCode(),
                        Currency.EUR.getCode(),
                        Currency.GBP.getCode()
                ));
    }

    @Override
    public void setFavoriteCurrencies(List<Currency> currencies) {
        StringBuilder sb = new StringBuilder();
        for (Currency currency : currencies) {
            sb.append(currency.getCode()).append(",");
        }
        // The trailing comma is cut off, so [USD, EUR] is stored as "USD,EUR". An empty list
        // stores an empty string, which the next read treats as unset and replaces with the
        // fallback codes.
        preferences.setFavoriteCurrencies(sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1));
    }

    private List<String> fallbackCodes = new ArrayList<>();

    @Override
    public List<Currency> getFavoriteCurrencies() {
        List<Currency> result = new ArrayList<>();
        Currency[] allCurrencies = currencyRepository.getCurrencies();
        List<String> savedCodes;
        try {
            String foredCurrencies = preferences.getFavoriteCurrencies();
            if (TextUtils.isEmpty(foredCurrencies)) {
                savedCodes = fallbackCodes;
                // Writing the defaults back means the stored value is no longer empty on the next
                // read.
                saveFallbackCodes();
            } else {
                savedCodes = new ArrayList<>(Arrays.asList(foredCurrencies.split(",")));
            }
        } catch (Throwable e) {
            // Any failure while reading or splitting falls back to the built-in list instead of
            // propagating.
            e.printStackTrace();
            savedCodes = fallbackCodes;
            saveFallbackCodes();
        }
        for (String code : savedCodes) {
            // The inner loop stops at the first matching currency. A stored code with no match is
            // skipped without error, so the result can be shorter than the stored list.
            for (Currency currency : allCurrencies) {
                if (currency.getCode().equals(code)) {
                    result.add(currency);
                    break;
                }
            }
        }
        return result;
    }

    private void saveFallbackCodes() {
        StringBuilder sb = new StringBuilder();
        for (String code : fallbackCodes) {
            sb.append(code).append(",");
        }
        // fallbackCodes always holds the four constructor codes at this point, so there is always
        // a trailing comma to remove.
        preferences.setFavoriteCurrencies(sb.substring(0, sb.length() - 1));
    }

    @Override
    public void setSelectedCurrency(Currency currency) {
        preferences.setRateCurrency(currency.getCode());
    }

    @Override
    public Currency getSelectedCurrency() {
        String code = preferences.getRateCurrency();
        // An unknown stored code makes findCurrency throw.
        return currencyRepository.findCurrency(code);
    }

}
