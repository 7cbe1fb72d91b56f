/*
 * Rx step that hands each OkHttp ResponseBody to the generator's writeBodyToFile and emits
 * whatever that method returns.
 */
package com.priroza.tax.calculator.merchant.domain;

import okhttp3.ResponseBody;

final class ResponseBodyFunc implements rx.functions.Func1 {

    private final PdfGeneratorImpl service;

    private ResponseBodyFunc(PdfGeneratorImpl service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(PdfGeneratorImpl service) {
        return new ResponseBodyFunc(service);
    }

    @Override
    public Object call(Object body) {
        // Input must be a ResponseBody; any other type fails the cast at runtime.
        return service.writeBodyToFile((ResponseBody) body);
    }
}
