/*
 * Drives a login screen through a View2. attachView stores the view and subscribes to the saved
 * email and password so the view can prefill them. login switches loading on and subscribes to the
 * repository login; its success and error actions switch loading off and then either open the main
 * screen or show the error. detachView drops the view and cancels all three subscriptions.
 */
package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.merchant.domain.MerchantRepository;

import javax.inject.Inject;

public class LoginPresenter {
    View2 view;
    /**
     * The fields start as already-unsubscribed placeholders, so detachView can unsubscribe every
     * field even when attachView or login never ran.
     */
    private rx.Subscription emailSubscription = rx.subscriptions.Subscriptions.unsubscribed();
    private rx.Subscription passwordSubscription = rx.subscriptions.Subscriptions.unsubscribed();
    private rx.Subscription loginSubscription = rx.subscriptions.Subscriptions.unsubscribed();
    private final MerchantRepository accountRepository;

    @Inject
    public LoginPresenter(MerchantRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    public void attachView(View2 view) {
        this.view = view;
        subscribeToAccountStreams();
    }

    private void subscribeToAccountStreams() {
        emailSubscription = accountRepository.getSavedEmail().subscribe(ShowSavedEmailAction.create(this), PrintStackTraceAction2.getInstance());
        passwordSubscription = accountRepository.getSavedPassword().subscribe(ShowSavedPasswordAction.create(this), PrintSubscriptionErrorAction.getInstance());
    }

    /**
     * Cancelling the subscriptions stops the prefill, success and error actions, and all of them
     * dereference view.
     */
    public void detachView() {
        this.view = null;
        emailSubscription.unsubscribe();
        passwordSubscription.unsubscribe();
        loginSubscription.unsubscribe();
    }

    public void login(String email, String password) {
        this.view.setLoading(true);
        this.loginSubscription = accountRepository.login(email, password).subscribe(LoginSuccessAction.create(this), LoginErrorAction.create(this));
    }

    public interface View2 {
        void showSavedEmail(String email);

        void showError(Throwable th);

        void setLoading(boolean z);

        void showSavedPassword(String password);

        void openMainScreen();
    }
}
