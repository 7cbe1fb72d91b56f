package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.Airport;

import java.util.List;

import rx.Observable;

/**
 * Contract for loading the airport list as an Observable.
 */
public interface AirportSource {
	Observable<List<Airport>> getAirports();
}
