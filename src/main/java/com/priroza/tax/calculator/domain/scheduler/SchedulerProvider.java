package com.priroza.tax.calculator.domain.scheduler;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The threads the app's work runs on: io for loading, the main thread for the results. */
public final class SchedulerProvider {

    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    private SchedulerProvider() {
    }

    /** Subscribes on io and delivers on the main thread. */
    public <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(mainThread());
    }

    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler uiScheduler() {
        return mainThread();
    }

    public Scheduler getScheduler() {
        return mainThread();
    }
}
