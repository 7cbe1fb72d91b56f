/*
 * Contract for a view that lists refund locations through an adapter and shows errors.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.ui.adapters.RefundLocationAdapter;

public interface ListItemsView extends BaseView{
    void showError(Throwable throwable);

    void setItemAdapter(RefundLocationAdapter itemAdapter);
}
