package com.priroza.tax.calculator.ui.contract;

/** The settings of purchase country, currency and language. */
public interface SettingsView2 extends ErrorView {

    void showCountryName(int titleId);

    void showCurrencyName(int titleId);

    void showLanguageName(int titleId);

    void notifyCountryChanged();

    void notifyCurrencyChanged();

    void notifyLanguageChanging();

    void notifyLanguageChanged();
}
