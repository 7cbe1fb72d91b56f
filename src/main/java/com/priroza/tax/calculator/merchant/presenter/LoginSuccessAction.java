/*
 * Success handler for LoginPresenter.login. It ignores the emitted value, ends the loading state
 * and asks the view to open the main screen.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class LoginSuccessAction implements rx.functions.Action1 {
    private final LoginPresenter presenter;

    private LoginSuccessAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(LoginPresenter presenter) {
        return new LoginSuccessAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.view.setLoading(false);
        this.presenter.view.openMainScreen();
    }
}
