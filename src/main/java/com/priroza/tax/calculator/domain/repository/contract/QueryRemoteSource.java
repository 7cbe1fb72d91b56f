package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.rest.ArrayQueryWrapper;
import com.priroza.tax.calculator.domain.model.rest.QueryWrapper;

import rx.g_2;

public interface QueryRemoteSource {
    g_2<QueryWrapper> loadQuery(String from, String to);
    g_2<ArrayQueryWrapper> loadArrayQuery(String q);
}
