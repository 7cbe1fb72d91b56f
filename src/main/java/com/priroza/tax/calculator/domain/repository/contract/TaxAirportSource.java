/*
 * Contract for listing tax airports directly, not through an Observable.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.TaxAirport;

import java.util.List;

public interface TaxAirportSource {
	List<TaxAirport> getTaxAirports();
}
