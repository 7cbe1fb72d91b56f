/*
 * Contract for listing currencies and finding one by country code.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.Currency;

public interface CurrencySource {
	Currency[] getCurrencies();
	Currency findCurrency(String countryCode);
}
