/*
 * Singleton error callback that ignores country sorting failures; passing it to subscribe keeps
 * RxJava from raising OnErrorNotImplementedException.
 */
package com.priroza.tax.calculator.presenter;

import rx.functions.Action1;

final class SilentCountryErrorAction implements Action1<Throwable> {

    private SilentCountryErrorAction() {
    }

    private static final SilentCountryErrorAction instance = new SilentCountryErrorAction();

    public static Action1<Throwable> instance() {
        return instance;
    }

    @Override
    public void call(Throwable t) {
        //Do nothing
    }

}
