/*
 * Shared error callback for refund reloads: it reads the throwable's message and discards it, so
 * the subscription has an error handler and the failure goes no further.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class LogRefreshErrorAction implements Action1<Throwable> {

    private LogRefreshErrorAction() {
    }

    private static final LogRefreshErrorAction instance = new LogRefreshErrorAction();

    public static Action1<Throwable> instance() {
        return instance;
    }

    @Override
    public void call(Throwable t) {
        t.getMessage();
    }
}
