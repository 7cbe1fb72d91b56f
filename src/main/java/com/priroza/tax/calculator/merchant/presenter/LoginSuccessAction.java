package com.priroza.tax.calculator.merchant.presenter;

final class LoginSuccessAction implements rx.c.c {
    private final LoginPresenter presenter;

    private LoginSuccessAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.c.c create(LoginPresenter presenter) {
        return new LoginSuccessAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.view.setLoading(false);
        this.presenter.view.openMainScreen();
    }
}
