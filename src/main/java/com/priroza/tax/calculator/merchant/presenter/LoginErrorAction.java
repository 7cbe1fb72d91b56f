/*
 * Error handler for LoginPresenter.login. It prints the stack trace, ends the loading state that
 * login switched on, and passes the throwable to the view.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class LoginErrorAction implements rx.functions.Action1 {
    private final LoginPresenter presenter;

    private LoginErrorAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(LoginPresenter presenter) {
        return new LoginErrorAction(presenter);
    }

    @Override
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        this.presenter.view.setLoading(false);
        this.presenter.view.showError(th);
    }
}
