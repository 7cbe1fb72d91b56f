/*
 * Exposes every constant of the Currency enum as the app's currency list and resolves a currency
 * from its code. The constructor captures the array once through getEnumConstants, and both
 * methods read that array.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;

import javax.inject.Inject;

public class CurrencyRepositoryImpl implements CurrencySource {

    private final Currency[] currencies;

    @Inject
    public CurrencyRepositoryImpl() {
        currencies = Currency.class.getEnumConstants();
    }

    @Override
    public Currency[] getCurrencies() {
        return currencies;
    }

    @Override
    public Currency findCurrency(String code) {
        for (Currency currency : currencies) {
            if (currency.getCode().equals(code)) {
                return currency;
            }
        }
        // An unknown code throws instead of returning null, and so does a null code, so callers
        // should pass only codes taken from a Currency.
        throw new RuntimeException("Unknown currency " + code);
    }

}
