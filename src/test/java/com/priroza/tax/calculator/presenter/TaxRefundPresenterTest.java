/*
 * Checks the calculator presenter for Germany, with CNY as the user's currency and the exchange
 * rate coming from AppRunner's test server. The presenter gets a parser from generated factories,
 * two repositories over one RetrofitProvider, and immediate schedulers in both scheduler slots, so
 * refresh and setAmount finish before the assertions. At a rate of 7.8, an amount of 100 gives a
 * refund of 10 and 90 after the refund. Converted, these are 780 and 702, and the rate must end up
 * in the store as EUR to CNY.
 */
package com.priroza.tax.calculator.presenter;

import static org.junit.Assert.assertEquals;

import com.priroza.tax.calculator.AppRunner;
import com.priroza.tax.calculator.Recorder;
import com.priroza.tax.calculator.domain.error.ErrorInterceptor;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.country.Country;
import com.priroza.tax.calculator.domain.parser.ExpressionParserFactory;
import com.priroza.tax.calculator.domain.parser.ExpressionParserMembersInjector;
import com.priroza.tax.calculator.domain.parser.command.CalculatorFactory;
import com.priroza.tax.calculator.domain.repository.CurrencyRateHistoryRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.LocaleDefaultsRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.RetrofitProvider;
import com.priroza.tax.calculator.domain.repository.YahooRepositoryImpl;
import com.priroza.tax.calculator.ui.contract.CalculatorView;

import org.junit.Test;

import rx.schedulers.Schedulers;

public class TaxRefundPresenterTest extends AppRunner {

    @Test
    public void refundAndExchangedValuesForGermanyAtTheServersRate() {
        LocaleDefaultsRepositoryImpl store = Recorder.calculatorStore();
        store.setCountry(Country.getCountryInfoByCode("DEU"));
        store.setMyCurrency(Currency.CNY);
        RetrofitProvider retrofit = new RetrofitProvider(new ErrorInterceptor());
        TaxRefundPresenter presenter = new TaxRefundPresenter(
                ExpressionParserFactory.create(ExpressionParserMembersInjector.create(CalculatorFactory.create())).get(),
                new YahooRepositoryImpl(retrofit), store, new CurrencyRateHistoryRepositoryImpl(retrofit),
                Schedulers.immediate(), Schedulers.immediate());
        Recorder recorder = new Recorder();
        presenter.attachView(recorder.view(CalculatorView.class));

        // refresh runs before setAmount, so the amount is converted with a rate already loaded.
        presenter.refresh();
        presenter.setAmount("100");

        assertEquals("showCurrencyRate(7.8)", recorder.last("showCurrencyRate"));
        // 10.0 is the refund on 100 for Germany; 90.0 is what remains after it.
        assertEquals("showOriginalRefund(10.0)", recorder.last("showOriginalRefund"));
        assertEquals("showOriginalAfterRefund(90.0)", recorder.last("showOriginalAfterRefund"));
        // 90 × 7.8 = 702 and 100 × 7.8 = 780.
        assertEquals("showExchangedAfterRefund(702.0)", recorder.last("showExchangedAfterRefund"));
        assertEquals("showExchangedOriginal(780.0)", recorder.last("showExchangedOriginal"));
        // Compared within 1e-6 because the rate is a double.
        assertEquals(7.8, store.getRate("EUR", "CNY"), 1e-6);
    }
}
