/*
 * Rx step that writes the captured refund amount into each incoming PdfRequest and emits the same
 * request, so it can sit alongside the other setter steps in one chain.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class RefundAmountFunc implements rx.functions.Func1 {

    private final double refundAmount;

    private RefundAmountFunc(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public static rx.functions.Func1 create(double refundAmount) {
        return new RefundAmountFunc(refundAmount);
    }

    @Override
    public Object call(Object pdfRequest) {
        // Only the refund field changes; purchase amount and other fields keep what earlier steps
        // set.
        return ((PdfRequest) pdfRequest).setRefundAmount(refundAmount);
    }
}
