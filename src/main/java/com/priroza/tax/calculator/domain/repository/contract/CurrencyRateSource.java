package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.CurrencyRate;

import rx.g_2;

public interface CurrencyRateSource {
    g_2<CurrencyRate[]> getRates(String from, String to);
}
