package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class RefundAmountFunc implements rx.c.p {

    private final double refundAmount;

    private RefundAmountFunc(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public static rx.c.p create(double refundAmount) {
        return new RefundAmountFunc(refundAmount);
    }

    @Override
    public Object a(Object pdfRequest) {
        return ((PdfRequest) pdfRequest).setRefundAmount(refundAmount);
    }
}
