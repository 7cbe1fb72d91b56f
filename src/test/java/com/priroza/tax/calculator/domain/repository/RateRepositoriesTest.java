/*
 * Calls the rate repositories over Retrofit and checks what comes back: one currency pair, several
 * pairs in one query, and a seven-point history in rising date order. The figures are exact, so
 * this passes only against a server that answers with them.
 */
package com.priroza.tax.calculator.domain.repository;

import static org.junit.Assert.assertEquals;

import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.domain.error.ErrorInterceptor;
import com.priroza.tax.calculator.domain.model.CurrencyRate;
import com.priroza.tax.calculator.domain.model.rest.RateResult;

import org.junit.Test;

public class RateRepositoriesTest extends AppRunner {

    private final RetrofitProvider retrofit = new RetrofitProvider(new ErrorInterceptor());

    @Test
    public void ratesComeFromTheServer() {
        YahooRepositoryImpl yahoo = new YahooRepositoryImpl(retrofit);
        RateResult single = yahoo.loadQuery("EUR", "CNY").toBlocking().single().getQuery().getResult().getRateResult();
        assertEquals("EUR", single.getName()[0]);
        assertEquals(7.8, single.getRate(), 1e-9);

        // The pairs go in as one quoted, parenthesised list string, and one result comes back for
        // each pair.
        RateResult[] many = yahoo.loadArrayQuery("('USDCNY','EURGBP')").toBlocking().single().getQuery().getResult().getRateResult();
        assertEquals(2, many.length);
        assertEquals(7.0909, many[0].getRate(), 1e-9);
    }

    @Test
    public void rateHistoryComesFromTheServer() {
        CurrencyRate[] history = new CurrencyRateHistoryRepositoryImpl(retrofit).getRates("EUR", "USD").toBlocking().single();
        assertEquals(7, history.length);
        assertEquals(1.1, history[6].getRate(), 0.05);
        assertEquals(true, history[0].getDate().before(history[6].getDate()));
    }
}
