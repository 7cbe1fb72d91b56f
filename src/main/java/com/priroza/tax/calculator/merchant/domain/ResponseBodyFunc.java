package com.priroza.tax.calculator.merchant.domain;

import okhttp3.ResponseBody;

final class ResponseBodyFunc implements rx.c.p {

    private final PdfGeneratorImpl service;

    private ResponseBodyFunc(PdfGeneratorImpl service) {
        this.service = service;
    }

    public static rx.c.p create(PdfGeneratorImpl service) {
        return new ResponseBodyFunc(service);
    }

    @Override
    public Object a(Object body) {
        return service.writeBodyToFile((ResponseBody) body);
    }
}
