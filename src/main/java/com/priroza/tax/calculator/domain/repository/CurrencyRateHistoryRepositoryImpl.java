/*
 * Fetches historical exchange rates for a currency pair from a REST backend through a
 * Retrofit-generated CurrencyRateHistoryApi. The API proxy is built once in the constructor and
 * reused for every request. getRates simply forwards the source and target codes and returns the
 * resulting Observable unchanged.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.common.HomeAdvertSource;
import com.priroza.tax.calculator.domain.model.CurrencyRate;
import com.priroza.tax.calculator.domain.repository.contract.CurrencyRateSource;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.rest.CurrencyRateHistoryApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CurrencyRateHistoryRepositoryImpl implements HomeAdvertSource, CurrencyRateSource {

    private final CurrencyRateHistoryApi api;

    @Inject
    public CurrencyRateHistoryRepositoryImpl(RetrofitFactory retrofitBuilder) {
        // The second argument is a date pattern with no zone part, which the factory uses to read
        // dates in the response.
        Retrofit r = retrofitBuilder.createRetrofitWithFormat("https://backend.example/", "yyyy-MM-dd'T'HH:mm:ss");
        api = r.create(CurrencyRateHistoryApi.class);
    }

    @Override
    public Observable<CurrencyRate[]> getRates(String source, String target) {
        // Retrofit's Rx adapter sends the request only when the Observable is subscribed to, not
        // when this method returns.
        return api.getHistory(source, target);
    }
}
