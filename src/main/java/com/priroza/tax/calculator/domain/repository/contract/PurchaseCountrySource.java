/*
 * Contract for listing purchase countries and finding one by country code.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

public interface PurchaseCountrySource {
	PurchaseCountry[] getCountries();
	PurchaseCountry findCountry(String countryCode);
}
