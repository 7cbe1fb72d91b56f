package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class PurchaseAmountFunc implements rx.c.p {

    private final double amount;

    private PurchaseAmountFunc(double amount) {
        this.amount = amount;
    }

    public static rx.c.p create(double amount) {
        return new PurchaseAmountFunc(amount);
    }

    @Override
    public Object a(Object pdfRequest) {
        return ((PdfRequest) pdfRequest).setPurchaseAmount(amount);
    }
}
