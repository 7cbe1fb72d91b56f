package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.UserObject;

final class ParseUserFunc implements rx.c.p {
    private final String json;

    private ParseUserFunc(String str) {
        this.json = str;
    }

    public static rx.c.p create(String str) {
        return new ParseUserFunc(str);
    }

    @Override
    public Object a(Object obj) {
        return new com.google.gson.f().a(this.json, UserObject.class);
    }
}
