/*
 * Contract for showing a receipt, a print result, a count or an empty state.
 */
package com.priroza.tax.calculator.ui.contract;

public interface ReceiptView extends BaseView {
	void showReceipt(int date, int orderId, int currencyId, int total, String companyName);

	void showPrintResult(String message);

	void showCount(int count);

	void showEmpty();
}
