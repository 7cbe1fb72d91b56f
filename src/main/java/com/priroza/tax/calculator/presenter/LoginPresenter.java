/*
 * Drives third-party login. attachView stores the view and shows Chinese or English terms based on
 * the stored language. login then sends the ThirdLoginBean through UserApi2 on the IO scheduler
 * and handles the result on the Android main thread. On success it saves the token and the account
 * JSON in AuthPreferences and tells the view. On failure it logs the error and chooses a view
 * message from the RetrofitException kind. attachView must be called before login, because both
 * paths use the stored view.
 */
package com.priroza.tax.calculator.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.crashlytics.android.Crashlytics;
import com.priroza.tax.calculator.domain.error.RetrofitException;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.ThirdLoginBean;
import com.priroza.tax.calculator.domain.model.UserJsonBean;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;
import com.priroza.tax.calculator.ui.contract.LoginView;
import com.priroza.tax.calculator.util.AuthPreferences;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class LoginPresenter {

    LoginView view;
    private rx.Subscription subscription = rx.subscriptions.Subscriptions.unsubscribed();
    private UserApi2 repository;
    private final LanguageStore languageRepository;

    @Inject
    public LoginPresenter(UserApi2 repository, LanguageStore languageRepository) {
        this.repository = repository;
        this.languageRepository = languageRepository;
    }

    public void attachView(LoginView view) {
        this.view = view;
        updateLanguage();
    }

    private void updateLanguage() {
        // Only Language.CHINESE gets the Chinese terms; every other language falls through to the
        // English ones.
        if (languageRepository.getLanguage() == Language.CHINESE) {
            view.showChineseTerms();
        } else {
            view.showEnglishTerms();
        }
    }

    public void login(final ThirdLoginBean thirdLoginBean) {
        // A null bean never reaches the network; the view is told the login is invalid, and no
        // loading state is shown.
        if (thirdLoginBean == null) {
            view.showInvalidLogin();
        } else {
            view.setLoading(true);
            subscription = repository.thirdLogin(thirdLoginBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object response) {
                            onLogin((UserJsonBean)response);
                        }

                        public void onLogin(UserJsonBean bean) {
                            view.setLoading(false);
                            AuthPreferences.setAccessToken(bean.getToken());

                            UserObject account = bean.getAccount();

                            // Server values take priority: the third-party avatar and nickname
                            // fill only fields the server left empty, so an account with no avatar
                            // takes the avatar from the login bean.
                            if (TextUtils.isEmpty(account.getAvatar())) {
                                account.setAvatar(thirdLoginBean.getAvatar());
                            }
                            if (TextUtils.isEmpty(account.getNickname())) {
                                account.setNickname(thirdLoginBean.getNickname());
                            }

                            // The patched account is saved as a fastjson string, so the stored
                            // user info includes the fallbacks applied above.
                            AuthPreferences.setUserInfo(JSON.toJSONString(account));
                            view.showLoginSuccess();
                        }

                    }, new rx.functions.Action1(){
                        @Override
                        public void call(Object o) {
                            Throwable throwable = (Throwable)o;

                            // The error is printed and reported to Crashlytics before the view is
                            // updated, whatever its kind.
                            throwable.printStackTrace();
                            Crashlytics.logException(throwable);

                            view.setLoading(false);

                            // Only a RetrofitException carries a kind. Each listed kind maps to
                            // its own view message, and any other kind or exception type goes to
                            // the generic showError.
                            if (throwable instanceof RetrofitException) {
                                RetrofitException.ErrorKind errorKind = ((RetrofitException) throwable).getKind();
                                switch (errorKind) {
                                    case NETWORK:
                                        view.showNetworkError();
                                        break;
                                    case TIMEOUT:
                                        view.showTimeoutError();
                                        break;
                                    case SERVER_ERROR:
                                        view.showServerError();
                                        break;
                                    case INVALID_FORMAT:
                                        view.showInvalidFormatError();
                                        break;
                                    case VALIDATION_ERROR:
                                        view.showValidationError();
                                        break;
                                    default:
                                        view.showError(throwable);
                                }
                            } else {
                                view.showError(throwable);
                            }
                        }


                    });

        }

    }


}
