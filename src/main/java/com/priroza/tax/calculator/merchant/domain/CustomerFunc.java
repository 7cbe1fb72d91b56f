package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

final class CustomerFunc implements rx.c.p {

    private final UserObject customer;

    private CustomerFunc(UserObject customer) {
        this.customer = customer;
    }

    public static rx.c.p create(UserObject customer) {
        return new CustomerFunc(customer);
    }

    @Override
    public Object a(Object pdfRequest) {
        return ((PdfRequest) pdfRequest).setUserObject(customer);
    }
}
