/*
 * Success action for LoginPresenter's saved-password stream. Each emitted value is cast to String
 * and handed to the view to fill in.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class ShowSavedPasswordAction implements rx.functions.Action1 {
    private final LoginPresenter presenter;

    private ShowSavedPasswordAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(LoginPresenter presenter) {
        return new ShowSavedPasswordAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.view.showSavedPassword((String) obj);
    }
}
