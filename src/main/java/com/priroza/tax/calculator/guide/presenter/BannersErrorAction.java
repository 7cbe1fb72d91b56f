/*
 * Single shared error callback for banner streams. It only refills the throwable's stack trace, so
 * the view shows nothing for a failure.
 */
package com.priroza.tax.calculator.guide.presenter;

import rx.functions.Action1;

final class BannersErrorAction implements Action1 {

    private static final BannersErrorAction INSTANCE = new BannersErrorAction();

    private BannersErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object _banners) {
        ((Throwable) _banners).fillInStackTrace();
    }
}
