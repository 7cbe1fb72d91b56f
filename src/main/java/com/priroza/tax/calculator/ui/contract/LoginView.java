/*
 * Callbacks for the social login screen: loading state, terms in Chinese or English, the result
 * and the kinds of failure.
 */
package com.priroza.tax.calculator.ui.contract;

/** The social login screen. */
public interface LoginView extends ErrorView {

    void setLoading(boolean loading);

    void showChineseTerms();

    void showEnglishTerms();

    void showInvalidLogin();

    void showLoginSuccess();

    void showNetworkError();

    void showTimeoutError();

    void showServerError();

    void showInvalidFormatError();

    void showValidationError();
}
