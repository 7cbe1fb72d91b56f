package com.priroza.tax.calculator.domain.repository;

import static org.junit.Assert.assertEquals;

import com.priroza.tax.calculator.domain.error.ErrorInterceptor;
import com.priroza.tax.calculator.domain.model.CurrencyRate;
import com.priroza.tax.calculator.domain.model.rest.RateResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RateRepositoriesTest {

    private StandInServer server;
    private final RetrofitProvider retrofit = new RetrofitProvider(new ErrorInterceptor());

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0);
        server.start();
        System.setProperty("tax.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("tax.server");
        server.stop();
    }

    @Test
    public void ratesComeFromTheServer() {
        YahooRepositoryImpl yahoo = new YahooRepositoryImpl(retrofit);
        RateResult single = yahoo.loadQuery("EUR", "CNY").toBlocking().single().getQuery().getResult().getRateResult();
        assertEquals("EUR", single.getName()[0]);
        assertEquals(7.8, single.getRate(), 1e-9);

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
