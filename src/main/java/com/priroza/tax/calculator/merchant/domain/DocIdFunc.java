package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class DocIdFunc implements rx.c.p {

    private final String docId;

    private DocIdFunc(String docId) {
        this.docId = docId;
    }

    public static rx.c.p create(String docId) {
        return new DocIdFunc(docId);
    }

    @Override
    public Object a(Object pdfRequest) {
        return ((PdfRequest) pdfRequest).setDocId(docId);
    }
}
