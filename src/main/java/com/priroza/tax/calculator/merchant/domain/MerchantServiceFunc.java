/*
 * Rx step that turns a prepared PdfRequest into the merchant API's createPdf call, pairing it with
 * a token read from the generator's storage.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class MerchantServiceFunc implements rx.functions.Func1 {

    private final PdfGeneratorImpl service;

    private MerchantServiceFunc(PdfGeneratorImpl service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(PdfGeneratorImpl service) {
        return new MerchantServiceFunc(service);
    }

    @Override
    public Object call(Object pdfRequest) {
        // The token is read on each call rather than captured once, so later requests pick up any
        // token change in storage.
        return service.getMerchantApiService().createPdf(service.storage.getToken(), (PdfRequest) pdfRequest);
    }
}
