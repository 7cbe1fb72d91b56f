/*
 * Rx step that sets the captured purchase amount on each incoming PdfRequest and emits that same
 * request for the next step in the chain.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class PurchaseAmountFunc implements rx.functions.Func1 {

    private final double amount;

    private PurchaseAmountFunc(double amount) {
        this.amount = amount;
    }

    public static rx.functions.Func1 create(double amount) {
        return new PurchaseAmountFunc(amount);
    }

    @Override
    public Object call(Object pdfRequest) {
        // Only the purchase amount changes; fields set by earlier steps are kept.
        return ((PdfRequest) pdfRequest).setPurchaseAmount(amount);
    }
}
