/*
 * Builds a bracketed suffix naming the manufacturer, model, Android release and app version name.
 */
package com.priroza.tax.calculator.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** The device and app version, for the feedback mail's subject. */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getDeviceInfo(Context context) {
        // Stays empty when the package lookup fails.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // For example " (Acme X1, Android 8.0, app 1.2)"; the leading space lets it be appended
        // directly to a subject.
        return " (" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", app " + version + ")";
    }
}
