/*
 * Contract for loading the advert list and news as Observables.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.Advert;
import com.priroza.tax.calculator.domain.model.AdvertResponse;

import java.util.List;

import rx.Observable;

/**
 * Implemented by AdvertRepository.
 */
public interface AdvertSource {
    Observable<List<Advert>> loadAdverts();
    Observable<AdvertResponse> loadNews();
}
