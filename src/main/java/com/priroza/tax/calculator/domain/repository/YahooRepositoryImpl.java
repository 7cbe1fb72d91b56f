/*
 * Loads currency exchange rates from the Yahoo query service. It builds a select statement over
 * yahoo.finance.xchange and passes it to the Retrofit YahooApi. loadQuery forms a single pair from
 * two codes, while loadArrayQuery takes a pair list the caller has already formatted.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.common.HomeAdvertSource;
import com.priroza.tax.calculator.domain.model.rest.ArrayQueryWrapper;
import com.priroza.tax.calculator.domain.model.rest.QueryWrapper;
import com.priroza.tax.calculator.domain.repository.contract.QueryRemoteSource;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.rest.YahooApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class YahooRepositoryImpl implements HomeAdvertSource, QueryRemoteSource {

    private final YahooApi api;

    @Inject
    public YahooRepositoryImpl(RetrofitFactory retrofitBuilder) {
        Retrofit r = retrofitBuilder.createRetrofit("https://query.yahooapis.com/");
        api = r.create(YahooApi.class);
    }

    @Override
    public Observable<QueryWrapper> loadQuery(String sourceCur, String targetCur) {
        // For USD and EUR this builds ('USDEUR'), the parenthesised list that the IN clause
        // expects.
        String pairs = "('" + sourceCur + targetCur + "')";
        String sql = String.format("select * from yahoo.finance.xchange where pair in %s", pairs);
        return api.getCurrencyRate(sql);
    }

    @Override
    public Observable<ArrayQueryWrapper> loadArrayQuery(String pairs) {
        // The pairs string is inserted verbatim, so the caller must supply it already wrapped, for
        // example ('USDEUR','USDCNY').
        String query = String.format("select * from yahoo.finance.xchange where pair in %s", pairs);
        return api.getRate(query);
    }

}
