/*
 * Supplies the hosting FragmentActivity and its support FragmentManager to the dependency graph;
 * both come from the one activity passed to the constructor.
 */
package com.priroza.tax.calculator.di;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.priroza.tax.calculator.di2.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * Held for the module's lifetime, so the module keeps this activity reachable.
     */
    private final FragmentActivity activity;

    public ActivityModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @ApplicationScope
    @Provides
    public FragmentActivity provideActivity() {
        return activity;
    }

    @ApplicationScope
    @Provides
    FragmentManager provideFragmentManager() {
        // Fetched from the activity each time this method runs rather than stored.
        return activity.getSupportFragmentManager();
    }
}
