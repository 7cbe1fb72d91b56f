/*
 * Contract for a refund detail and editing screen. Besides loading and empty states, it shows
 * airports and tax details, a date picker, and save, delete, export and share outcomes, and it can
 * switch to the refund list, an empty state or a detail view. A LanguageStore reaches the view
 * through setRepository.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.TaxAirport;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import java.util.List;

public interface RefundView extends BaseView {
    void setLoading(boolean isLoading);

    void setEmptyState(boolean isEmptyState);

    void setRepository(LanguageStore langRepository);

    void showMessage(String message);

    void showAirports(List<TaxAirport> airports);

    void showProgress();

    void showAirport(TaxAirport taxAirport, String isoCode);

    void showSaveSuccess();

    void showSaveError();

    void showDeleteConfirm();

    void showDeleteSuccess();

    void showCancelled();

    void showTaxDetails(String from, String to, String tax, String country);

    void showExportDone();

    void showShare();

    void showRefund(RefundBean refund);

    void showRefundEdit(RefundBean refund);

    void showDatePicker();

    void showRetry();

    void showRefundList();

    void showRefundEmpty();

    void showRefundDetail();

    void hideProgress();
}
