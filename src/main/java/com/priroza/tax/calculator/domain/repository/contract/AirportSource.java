package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.Airport;

import java.util.List;

import rx.g_2;

public interface AirportSource {
	g_2<List<Airport>> getAirports();
}
