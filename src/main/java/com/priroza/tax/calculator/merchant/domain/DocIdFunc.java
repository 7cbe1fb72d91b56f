/*
 * Rx mapping step that writes the captured document id into each incoming PdfRequest and passes
 * that same mutated request downstream.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class DocIdFunc implements rx.functions.Func1 {

    private final String docId;

    private DocIdFunc(String docId) {
        this.docId = docId;
    }

    public static rx.functions.Func1 create(String docId) {
        return new DocIdFunc(docId);
    }

    @Override
    public Object call(Object pdfRequest) {
        // Raw Func1 typing means the cast is checked only at runtime, not by the compiler.
        return ((PdfRequest) pdfRequest).setDocId(docId);
    }
}
