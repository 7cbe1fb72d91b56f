package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.TaxFilterBean;
import com.priroza.tax.calculator.domain.model.TaxStatusFilterBean;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import java.util.List;

import rx.g_2;

public interface RefundDao {
    g_2<List<RefundBean>> getRefunds(String userId);

    g_2<RefundBean> getRefund(long id);

    g_2<RefundBean> insertRefund(RefundBean refund);

    g_2<Iterable<RefundBean>> insertRefunds(List<RefundBean> refunds);

    g_2<RefundBean> updateRefund(RefundBean refund);

    g_2<Void> deleteRefund(long id);

    g_2<List<RefundBean>> filterRefunds(String userId, List<PurchaseCountry> countries, List<TaxFilterBean> taxes,
                                        List<TaxStatusFilterBean> taxStatuses);

    g_2<List<RefundBean>> loadRefunds(String userId, String startDate, String endDate);
    List<RefundBean> queryRefunds(String userId, String startDate, String endDate);

    boolean hasRefund(String id, String startDate, String endDate);
}
