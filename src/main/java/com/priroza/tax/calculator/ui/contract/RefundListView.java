/*
 * Contract for a refund list screen: it shows or removes single refunds, optionally in delete
 * mode, toggles loading, empty, refreshing, progress, dialog, filter and list states, and shows a
 * title, a currency pair and summary texts.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;

public interface RefundListView extends BaseView {

    void showRefund(RefundBean refund);

    void showRefundWithState(RefundBean refund, boolean isDeleteMode);

    void setLoading(boolean isLoading);

    void setEmpty(boolean isEmpty);

    void setRefreshing(boolean isRefreshing);

    void setEnabled(boolean isEnabled);

    void setVisible(boolean isVisible);

    void showProgress();

    void hideProgress();

    void showEmptyState();

    void showList();

    void hideList();

    void showDialog();

    void hideDialog();

    void showFilter();

    void hideFilter();

    void removeRefund(RefundBean refund);

    void showTitle(String title);

    void showCurrencyPair(String originalPair, String localPair);

    void showSummary(String summary, String localSummary);
}
