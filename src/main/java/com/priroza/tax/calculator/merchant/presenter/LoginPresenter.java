package com.priroza.tax.calculator.merchant.presenter;

import com.priroza.tax.calculator.merchant.domain.MerchantRepository;

import javax.inject.Inject;

public class LoginPresenter {
    View2 view;
    private rx.Subscription tokenSubscription = rx.subscriptions.Subscriptions.unsubscribed();
    private rx.Subscription emailSubscription = rx.subscriptions.Subscriptions.unsubscribed();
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
        tokenSubscription = accountRepository.getToken().subscribe(ShowLoginMessageAction.create(this), PrintStackTraceAction2.getInstance());
        emailSubscription = accountRepository.getEmail().subscribe(ShowLoginWarningAction.create(this), PrintSubscriptionErrorAction.getInstance());
    }

    public void detachView() {
        this.view = null;
        tokenSubscription.unsubscribe();
        emailSubscription.unsubscribe();
        loginSubscription.unsubscribe();
    }

    public void login(String email, String token) {
        this.view.setLoading(true);
        this.loginSubscription = accountRepository.login(email, token).subscribe(LoginSuccessAction.create(this), LoginErrorAction.create(this));
    }

    public interface View2 {
        void showMessage(String str);

        void showError(Throwable th);

        void setLoading(boolean z);

        void showWarning(String str);

        void openMainScreen();
    }
}
