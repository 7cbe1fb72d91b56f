/*
 * Error handler for the receipt subscription started by PurchasePresenter.submitPurchase. It logs
 * the throwable to the console and Crashlytics, clears the loading state and reports the error to
 * the view. For a RetrofitException it then also calls the view method that matches the
 * exception's kind.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.crashlytics.android.Crashlytics;
import com.priroza.tax.calculator.domain.error.RetrofitException;

final class HandlePurchaseErrorAction implements rx.functions.Action1 {
    private final PurchasePresenter presenter;

    private HandlePurchaseErrorAction(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PurchasePresenter purchasePresenter) {
        return new HandlePurchaseErrorAction(purchasePresenter);
    }

    @Override
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        Crashlytics.logException(th);
        // submitPurchase switched loading on before subscribing, so it is switched off here before
        // any message is shown.
        this.presenter.view.setLoading(false);
        this.presenter.view.showError(th);
        // Only RetrofitException carries a kind. For example, a TIMEOUT kind ends in
        // showTimeoutError after showError. Every case returns, so the last line of the method
        // runs only for other exception types.
        if (th instanceof RetrofitException) {
            switch (((RetrofitException) th).getKind()) {
                case SERVER_ERROR:
                    this.presenter.view.showServerError();
                    return;
                case VALIDATION_ERROR:
                    this.presenter.view.showValidationError();
                    return;
                case NETWORK:
                    this.presenter.view.showNetworkError();
                    return;
                case TIMEOUT:
                    this.presenter.view.showTimeoutError();
                    return;
                case SEND_EMAIL_FAILED:
                    this.presenter.view.showEmailFailed();
                    return;
                case PDF_FAILED:
                    this.presenter.view.showPdfFailed();
                    return;
                default:
                    this.presenter.view.showError(th);
                    return;
            }
        }
        this.presenter.view.showError(th);
    }
}
