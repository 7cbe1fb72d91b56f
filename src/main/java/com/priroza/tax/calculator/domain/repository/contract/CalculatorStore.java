package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

/**
 * Contract for the calculator's selected purchase country and own currency, cached rates keyed by
 * a pair of currency codes, and the lists of available currencies and countries.
 */
public interface CalculatorStore {
	PurchaseCountry getCountry();
	void setCountry(PurchaseCountry country);
	Currency getMyCurrency();
	void setMyCurrency(Currency currency);
	/**
	 * Rates are keyed by both a source code and a target code, unlike UserPreferences, which keys
	 * a rate by one code only.
	 */
	void setRate(String currencyCode, String targetCode, double rate);
	double getRate(String currencyCode, String targetCode);
	Currency[] getCurrencies();
	PurchaseCountry[] getCountries();
}
