/*
 * Creates a new PermissionHelper on every get call, bound to whatever activity the provider
 * returns at that moment.
 */
package com.priroza.tax.calculator.navigation;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionHelperFactory implements Factory<PermissionHelper> {

    private final Provider<FragmentActivity> activityProvider;

    @Override
    public PermissionHelper get() {
        return this.newInstance();
    }

    public PermissionHelperFactory(Provider<FragmentActivity> activityProvider) {
        // The null check runs only when Java assertions are enabled.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public PermissionHelper newInstance() {
        return new PermissionHelper(this.activityProvider.get());
    }

    public static Factory<PermissionHelper> create(Provider<FragmentActivity> activityProvider) {
        return new PermissionHelperFactory(activityProvider);
    }
}
