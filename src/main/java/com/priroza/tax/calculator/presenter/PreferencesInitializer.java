/*
 * Makes sure the app's default shared preferences file exists by copying a bundled asset into
 * place when it is missing.
 */
package com.priroza.tax.calculator.presenter;

import android.content.Context;

import com.priroza.tax.calculator.base.StartupTask;
import com.priroza.tax.calculator.domain.utils.AssetUtils;

import java.io.File;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PreferencesInitializer implements StartupTask {
    public void initPreferences(final Context context) {
        // The check and copy run on the io scheduler, so initPreferences returns before the file
        // may exist and nothing waits on or reports the result.
        final Scheduler scheduler = Schedulers.io();
        // The target name follows the package name at run time, while the asset name below is
        // fixed.
        Observable.just(String.format("%s_preferences.xml", context.getPackageName()))
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String fileName) {
                        File prefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
                        File prefsFile = new File(prefsDir, fileName);

                        // Copy the bundled default preferences when none exist yet
                        if (!prefsFile.exists()) {
                            AssetUtils.copyAsset(context.getAssets(), "com.priroza.tax.calculator_preferences.xml",
                                    prefsFile.getAbsolutePath());
                        }
                    }
                });
    }
}
