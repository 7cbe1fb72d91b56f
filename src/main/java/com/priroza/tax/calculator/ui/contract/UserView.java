package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.domain.model.UserObject;

import java.io.File;

public interface UserView extends BaseView {
    void setUserLoading(boolean isLoading);

    void showPhone(String value);

    void showEmail(String value);

    void showUser(UserObject user);

    void setSigned(boolean isSigned);

    void saveUser(UserObject userObject);

    void showAvatar(File localUri);

    void showNickname(String value);

    void showError(Throwable th);

    void showSignUp();

    void showSignIn();

    void showSuccess();

    void showCancel();

    void showLogout();

    void showEmailError();

    void showNameError();

    void showPasswordError();

    void navigateHome();

    void navigateBack();
}
