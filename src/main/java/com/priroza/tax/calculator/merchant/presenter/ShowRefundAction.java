/*
 * Receives the parsed amount from calculateTaxRefund and computes the refund with the presenter's
 * purchase country. It shows the refund, then stores both the amount and the refund in the shared
 * purchase state that submitPurchase later reads.
 */
package com.priroza.tax.calculator.merchant.presenter;

final class ShowRefundAction implements rx.functions.Action1 {
    private final PurchasePresenter presenter;

    private ShowRefundAction(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PurchasePresenter purchasePresenter) {
        return new ShowRefundAction(purchasePresenter);
    }

    @Override
    public void call(Object obj) {
        Double d = (Double) obj;
        // The upstream country filter is what guarantees purchaseCountry is non-null here.
        double taxRefund = this.presenter.purchaseCountry.getTaxRefund(d);
        this.presenter.view.showTaxRefund(taxRefund);
        this.presenter.taxCalculator.setPurchaseAmount(d.doubleValue());
        this.presenter.taxCalculator.setRefundAmount(taxRefund);
    }
}
