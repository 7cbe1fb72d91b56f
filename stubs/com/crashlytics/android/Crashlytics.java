package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

/**
 * Stand-in for Fabric's Crashlytics crash reporting, which can't be had here: a plain kit whose
 * reports go to the device log through its core.
 */
public class Crashlytics {

    private static Crashlytics instance = new Builder().build();

    public final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static Crashlytics getInstance() {
        return instance;
    }

    public static void use(Crashlytics kit) {
        instance = kit;
    }

    public static void log(String message) {
        instance.core.log(android.util.Log.INFO, "Crashlytics", message);
    }

    public static void logException(Throwable throwable) {
        instance.core.logException(throwable);
    }

    public static class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
