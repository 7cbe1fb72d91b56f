/*
 * Contract for reading and saving the favorite currency list and one selected currency.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.Currency;

import java.util.List;

public interface FavoriteCurrencyStore {
	List<Currency> getFavoriteCurrencies();

	void setSelectedCurrency(Currency currency);

	/**
	 * Saves the whole list in one call instead of adding or removing single entries.
	 */
	void setFavoriteCurrencies(List<Currency> favoriteCurrencies);

	Currency getSelectedCurrency();
}
