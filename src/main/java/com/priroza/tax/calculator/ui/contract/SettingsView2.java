package com.priroza.tax.calculator.ui.contract;

/** The settings of purchase country, currency and language. */
public interface SettingsView2 extends ErrorView {

    void setCountryText(int titleId);

    void setCurrencyText(int titleId);

    void setLanguageText(int titleId);

    void showCountryPicker();

    void showCurrencyPicker();

    void showLanguagePicker();

    void refreshCountryPicker();

    void refreshCurrencyPicker();

    void refreshLanguagePicker();

    /** Starts the app anew in the chosen language. */
    void restartMainActivity();
}
