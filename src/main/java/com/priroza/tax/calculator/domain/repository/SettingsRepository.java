package com.priroza.tax.calculator.domain.repository;

/** The settings screen's repository; the settings themselves are kept by SharedPreferenceStore. */
public class SettingsRepository {
}
