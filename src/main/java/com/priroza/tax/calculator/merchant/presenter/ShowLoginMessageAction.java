package com.priroza.tax.calculator.merchant.presenter;

final class ShowLoginMessageAction implements rx.functions.Action1 {
    private final LoginPresenter presenter;

    private ShowLoginMessageAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(LoginPresenter presenter) {
        return new ShowLoginMessageAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.view.showMessage((String) obj);
    }
}
