/*
 * Success action for LoginPresenter's saved-email stream. It casts each value to String and passes
 * it to the view for display.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class ShowSavedEmailAction implements rx.functions.Action1 {
    private final LoginPresenter presenter;

    private ShowSavedEmailAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(LoginPresenter presenter) {
        return new ShowSavedEmailAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.view.showSavedEmail((String) obj);
    }
}
