/*
 * Shared error callback for the article stream. It only refills the throwable's stack trace, so
 * failures never reach the view.
 */
package com.priroza.tax.calculator.guide.presenter;

import rx.functions.Action1;

final class ArticlesErrorAction implements Action1 {

    private static final ArticlesErrorAction INSTANCE = new ArticlesErrorAction();

    private ArticlesErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object _banners) {
        ((Throwable) _banners).fillInStackTrace();
    }
}
