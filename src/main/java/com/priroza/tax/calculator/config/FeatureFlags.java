package com.priroza.tax.calculator.config;

/** Build switches. */
public final class FeatureFlags {

    /** true: the shopping guide and the merchant's items; false: the traveller's drawer. */
    public static boolean merchantNavEnabled = false;

    private FeatureFlags() {
    }
}
