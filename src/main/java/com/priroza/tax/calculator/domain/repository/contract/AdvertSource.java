package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.Advert;
import com.priroza.tax.calculator.domain.model.AdvertResponse;

import java.util.List;

import rx.g_2;

public interface AdvertSource {
    g_2<List<Advert>> loadAdverts();
    g_2<AdvertResponse> loadNews();
}
