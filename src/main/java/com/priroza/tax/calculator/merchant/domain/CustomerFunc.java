/*
 * Rx mapping step that writes one captured customer into each PdfRequest passing through, then
 * emits that same request, because PdfRequest setters return this.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class CustomerFunc implements rx.functions.Func1 {

    private final UserObject customer;

    private CustomerFunc(UserObject customer) {
        this.customer = customer;
    }

    public static rx.functions.Func1 create(UserObject customer) {
        return new CustomerFunc(customer);
    }

    @Override
    public Object call(Object pdfRequest) {
        // The raw Func1 input must be a PdfRequest; any other type fails the cast at runtime with
        // ClassCastException.
        return ((PdfRequest) pdfRequest).setUserObject(customer);
    }
}
