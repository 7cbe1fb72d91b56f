package com.priroza.tax.calculator.config;

/** Build switches. */
public final class FeatureFlags {

    /** true: the traveller's drawer; false: the shopping guide and the merchant's items. */
    public static boolean merchantNavEnabled = true;

    private FeatureFlags() {
    }
}
