/*
 * Contract for refund records stored as RefundBean. Most operations return Observables, while
 * queryRefunds and hasRefund return their results directly.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.TaxFilterBean;
import com.priroza.tax.calculator.domain.model.TaxStatusFilterBean;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import java.util.List;

import rx.Observable;

public interface RefundDao {
    Observable<List<RefundBean>> getRefunds(String userId);

    Observable<RefundBean> getRefund(long id);

    Observable<RefundBean> insertRefund(RefundBean refund);

    /**
     * Takes a list and returns an Iterable of the inserted beans in one emission.
     */
    Observable<Iterable<RefundBean>> insertRefunds(List<RefundBean> refunds);

    Observable<RefundBean> updateRefund(RefundBean refund);

    /**
     * Deletion emits Void, so callers can only tell whether it completed or failed.
     */
    Observable<Void> deleteRefund(long id);

    /**
     * Filters one user's refunds by three lists: countries, tax filters and status filters.
     */
    Observable<List<RefundBean>> filterRefunds(String userId, List<PurchaseCountry> countries, List<TaxFilterBean> taxes,
                                        List<TaxStatusFilterBean> taxStatuses);

    Observable<List<RefundBean>> loadRefunds(String userId, String startDate, String endDate);
    /**
     * Takes the same arguments as loadRefunds but returns the list directly instead of through an
     * Observable.
     */
    List<RefundBean> queryRefunds(String userId, String startDate, String endDate);

    /**
     * Takes an id and a start and end date, and returns a boolean directly.
     */
    boolean hasRefund(String id, String startDate, String endDate);
}
