package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import rx.Observable;

/**
 * Stand-in for RxPermissions (not served), over the platform's permission calls: emits whether all
 * the permissions are granted, and asks the user for the missing ones.
 */
public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, permissions, 0);
                    return Observable.just(false);
                }
            }
            return Observable.just(true);
        });
    }
}
