package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/** Stand-in for Fabric's kit registry: makes the given Crashlytics kit the one in use. */
public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Crashlytics... kits) {
        for (Crashlytics kit : kits) {
            Crashlytics.use(kit);
        }
    }
}
