/*
 * Singleton error callback that ignores refund deletion failures; passing it to subscribe keeps
 * RxJava from raising OnErrorNotImplementedException.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class SilentDeleteErrorAction implements Action1<Throwable> {

    private SilentDeleteErrorAction() {
    }

    private static final SilentDeleteErrorAction instance = new SilentDeleteErrorAction();

    public static Action1<Throwable> instance() {
        return instance;
    }

    @Override
    public void call(Throwable t) {
        //Do nothing
    }
}
