/*
 * Logs the user's choices and screen openings as info messages through Timber, all under the tag
 * "Analytics". Each method formats one event; the country and currency events use the object's
 * code, and the language event uses its name().
 */
package com.priroza.tax.calculator.util;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import timber.log.Timber;

/** The user's choices, logged as analytics events. */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static void logRefundCalculatorOpened() {
        // These messages appear only where a Timber tree has been planted.
        Timber.tag("Analytics").i("refund calculator opened");
    }

    public static void logCountrySelectedFromCalculator(PurchaseCountry country) {
        // The country must not be null, since its code is read.
        Timber.tag("Analytics").i("country %s selected from the calculator", country.getCode());
    }

    public static void logCountrySelectedFromSettings(PurchaseCountry country) {
        Timber.tag("Analytics").i("country %s selected from the settings", country.getCode());
    }

    public static void logCurrencySelectedFromSettings(Currency currency) {
        Timber.tag("Analytics").i("currency %s selected from the settings", currency.getCode());
    }

    public static void logLanguageSelected(Language language) {
        Timber.tag("Analytics").i("language %s selected", language.name());
    }
}
