/*
 * Map step for loadUser. It ignores the emitted item and uses a new Gson instance to deserialize
 * the JSON captured at creation into a UserObject; a parse failure goes to the subscriber's error
 * action.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.UserObject;

final class ParseUserFunc implements rx.functions.Func1 {
    private final String json;

    private ParseUserFunc(String str) {
        this.json = str;
    }

    public static rx.functions.Func1 create(String str) {
        return new ParseUserFunc(str);
    }

    @Override
    public Object call(Object obj) {
        return new com.google.gson.Gson().fromJson(this.json, UserObject.class);
    }
}
