/*
 * Contract for a user account screen: it shows the profile, avatar, nickname and a QR code,
 * signals sign-in state and pending updates, installs an update from a local file, and has
 * separate messages for network, timeout, server, format, validation and user-not-found failures.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.domain.model.UserObject;

import java.io.File;

public interface UserView extends BaseView {
    void setUpdateRequired(boolean updateRequired);

    void showAvatar(String value);

    void showNewVersion(String value);

    void showQrCode(UserObject user);

    void setSigned(boolean isSigned);

    void showUserDetails(UserObject userObject);

    void installUpdate(File localUri);

    void showNickname(String value);

    void showError(Throwable th);

    void showNewestVersion();

    void showSignIn();

    void showNetworkError();

    void showUserNotFoundError();

    void showLogin();

    void showTimeoutError();

    void showServerError();

    void showInvalidFormatError();

    void showRefundList();

    void showValidationError();
}
