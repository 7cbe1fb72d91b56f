/*
 * Single shared error callback for the category stream. It refills the throwable's stack trace and
 * does nothing else, so the view is never told about failures.
 */
package com.priroza.tax.calculator.guide.presenter;

import rx.functions.Action1;

final class CategoriesErrorAction implements Action1 {

    private static final CategoriesErrorAction INSTANCE = new CategoriesErrorAction();

    private CategoriesErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object _categories) {
        ((Throwable) _categories).fillInStackTrace();
    }
}
