/*
 * Nothing leaves the device here, unlike Crashlytics, which sends logged messages with its
 * reports.
 */
package com.crashlytics.android.core;

import android.util.Log;

/** Stand-in for Crashlytics' core: writes what it is given to the device log unless disabled. */
public class CrashlyticsCore {

    private final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public void log(int priority, String tag, String message) {
        if (!disabled) {
            Log.println(priority, tag == null ? "Crashlytics" : tag, message);
        }
    }

    /**
     * Writes only to the device log, unlike Crashlytics, which records a non-fatal report.
     */
    public void logException(Throwable throwable) {
        if (!disabled) {
            Log.e("Crashlytics", "reported exception", throwable);
        }
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
