/*
 * Singleton error callback that ignores refund loading failures; passing it to subscribe keeps
 * RxJava from raising OnErrorNotImplementedException.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class SilentLoadErrorAction implements Action1<Throwable> {

    private SilentLoadErrorAction() {
    }

    private static final SilentLoadErrorAction instance = new SilentLoadErrorAction();

    public static Action1<Throwable> instance() {
        return instance;
    }

    @Override
    public void call(Throwable t) {
        //Do nothing
    }
}
