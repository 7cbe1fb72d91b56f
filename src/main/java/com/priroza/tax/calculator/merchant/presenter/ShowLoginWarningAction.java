package com.priroza.tax.calculator.merchant.presenter;

final class ShowLoginWarningAction implements rx.c.c {
    private final LoginPresenter presenter;

    private ShowLoginWarningAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.c.c create(LoginPresenter presenter) {
        return new ShowLoginWarningAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.view.showWarning((String) obj);
    }
}
