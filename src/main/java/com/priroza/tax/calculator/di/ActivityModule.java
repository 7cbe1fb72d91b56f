package com.priroza.tax.calculator.di;

import android.support.v4.app.ac;
import android.support.v4.app.ag;

import com.priroza.tax.calculator.di2.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final ac activity;

    public ActivityModule(ac activity) {
        this.activity = activity;
    }

    @ApplicationScope
    @Provides
    public ac provideActivity() {
        return activity;
    }

    @ApplicationScope
    @Provides
    ag provideFragmentManager() {
        return activity.j();
    }
}
