/*
 * Callbacks for the profile editor: each required field reported missing, invalid characters,
 * upload progress, success, and network, timeout, server, format and validation failures.
 */
package com.priroza.tax.calculator.ui.contract;

/** The profile editor: the required fields, the upload's progress and its errors. */
public interface UserInfoEditView extends ErrorView {

    void showNameRequired();

    void showFirstNameRequired();

    void showCountryRequired();

    void showCityRequired();

    void showStreetRequired();

    void showZipCodeRequired();

    void showPassportRequired();

    void showInvalidCharacters();

    void showProgress(boolean show);

    void onUserInfoSaved();

    void showNetworkError();

    void showTimeoutError();

    void showServerError();

    void showInvalidFormatError();

    void showValidationError();
}
