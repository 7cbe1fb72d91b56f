/*
 * Success action for PurchasePresenter.loadUser. It casts the Gson-parsed item to UserObject and
 * passes it to the view's showUser.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.domain.model.UserObject;

final class ShowUserAction implements rx.functions.Action1 {
    private final PurchasePresenter presenter;

    private ShowUserAction(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PurchasePresenter purchasePresenter) {
        return new ShowUserAction(purchasePresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.view.showUser((UserObject) obj);
    }
}
