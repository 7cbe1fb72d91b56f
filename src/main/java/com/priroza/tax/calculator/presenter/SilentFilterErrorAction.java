/*
 * Singleton error callback that ignores refund filtering failures; passing it to subscribe keeps
 * RxJava from raising OnErrorNotImplementedException.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class SilentFilterErrorAction implements Action1<Throwable> {

    private SilentFilterErrorAction() {
    }

    private static final SilentFilterErrorAction instance = new SilentFilterErrorAction();

    public static Action1<Throwable> instance() {
        return instance;
    }

    @Override
    public void call(Throwable t) {
        //Do nothing
    }
}
