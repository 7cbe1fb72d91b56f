/*
 * Shared error callback for Rx subscriptions that prints each throwable's stack trace; the private
 * constructor keeps one instance, reached through getInstance.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class ThrowableLogger implements Action1<Throwable> {

    private static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {

    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }
}
