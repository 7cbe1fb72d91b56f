package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class MerchantServiceFunc implements rx.c.p {

    private final PdfGeneratorImpl service;

    private MerchantServiceFunc(PdfGeneratorImpl service) {
        this.service = service;
    }

    public static rx.c.p create(PdfGeneratorImpl service) {
        return new MerchantServiceFunc(service);
    }

    @Override
    public Object a(Object pdfRequest) {
        return service.getMerchantApiService().generatePdf((PdfRequest) pdfRequest);
    }
}
