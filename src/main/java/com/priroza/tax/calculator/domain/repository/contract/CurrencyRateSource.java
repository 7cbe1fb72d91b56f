/*
 * Contract for fetching currency rates between two codes as an Observable array.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.CurrencyRate;

import rx.Observable;

public interface CurrencyRateSource {
    Observable<CurrencyRate[]> getRates(String from, String to);
}
