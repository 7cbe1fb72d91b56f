package com.priroza.tax.calculator.merchant.presenter;

final class ShowLoginWarningAction implements rx.functions.Action1 {
    private final LoginPresenter presenter;

    private ShowLoginWarningAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(LoginPresenter presenter) {
        return new ShowLoginWarningAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.view.showWarning((String) obj);
    }
}
