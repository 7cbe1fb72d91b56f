/*
 * Success handler for PurchasePresenter's account subscription. It shows the account, then caches
 * the account's purchase country on the presenter for the later refund and receipt steps.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;

final class ShowPurchaseAccountAction implements rx.functions.Action1 {
    private final PurchasePresenter presenter;

    private ShowPurchaseAccountAction(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PurchasePresenter purchasePresenter) {
        return new ShowPurchaseAccountAction(purchasePresenter);
    }

    @Override
    public void call(Object obj) {
        MerchantAccount merchantAccount = (MerchantAccount) obj;
        this.presenter.view.showAccount(merchantAccount);
        // Overwritten on every emission, so a later account without a country clears it and stops
        // refund calculation.
        this.presenter.purchaseCountry = merchantAccount.getPurchaseCountry();
        // The currency code is shown only when a country exists; otherwise showCurrency is not
        // called.
        if (this.presenter.purchaseCountry != null) {
            this.presenter.view.showCurrency(this.presenter.purchaseCountry.getCurrency().getCode());
        }
    }
}
