/*
 * Drives the splash screen. On attach it starts an APK update check, shows either a cached splash
 * advert or a bundled default image, and refreshes the advert cache in the background. After a
 * short delay it tells the view to move on. The settings field is filled by member injection after
 * construction, so attachView may only be called on an injected instance, and detachView cancels
 * only the pending skip timer.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.liulishuo.filedownloader.FileDownloader;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.common.HomeAdvertSource;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.SplashAdvert;
import com.priroza.tax.calculator.domain.model.VersionObject;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.SplashAdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.ui.contract.ReceiptView;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class SplashPresenter2 implements HomeAdvertSource {
    /**
     * Seconds the splash stays up when an advert image is shown. FAILURE_DELAY_SECONDS is used
     * when a default image is shown instead.
     */
    private static final int ADVERT_DELAY_SECONDS = 3;
    private static final int FAILURE_DELAY_SECONDS = 1;
    @Inject
    LanguageStore settings;
    private final Resources resources;
    private final SplashAdvertSource advertRepository;
    private final VersionSource apkRepository;
    private final Scheduler uiScheduler;
    private final Scheduler ioScheduler;
    private Subscription skipTimer;

    @Inject
    public SplashPresenter2(Resources resources, SplashAdvertSource advertRepository, VersionSource apkRepository,
            @Named("ui_thread") Scheduler uiScheduler,
            @Named("executor_thread") Scheduler ioScheduler) {
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;

        this.resources = resources;
        this.apkRepository = apkRepository;
        this.advertRepository = advertRepository;
    }

    public void attachView(final ReceiptView view) {
        checkAndDownloadUpdate();

        Language language = settings.getLanguage();
        // Observable.just receives an already computed value, so getSplashAdvert runs right here
        // on the calling thread. The schedulers only move delivery of that value to the UI thread.
        Observable.just(advertRepository.getSplashAdvert())
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new Action1<SplashAdvert>() {
                    @Override
                    public void call(SplashAdvert advert) {
                        // With no cached advert, only Chinese gets default_splash and every other
                        // language gets default_splash_en. The skip then fires after 1 second
                        // instead of 3.
                        if (advert == null) {
                            //splash背景根据语言更换
                            if (language == Language.CHINESE) {
                                view.showCount(R.mipmap.default_splash);
                            } else {
                                view.showCount(R.mipmap.default_splash_en);
                            }
                        } else {
                            view.showPrintResult(advert.getImageUrl());
                        }
                        // The cache refresh starts in every success case. Its result is stored
                        // through setSplashAdverts and does not change what is on screen now.
                        loadAdverts();
                        showActionButton(view, advert);
                        scheduleSkip(view, advert == null ? FAILURE_DELAY_SECONDS : ADVERT_DELAY_SECONDS);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On error, default_splash is shown whatever the language, the cache is
                        // still refreshed, and the short delay applies.
                        view.showCount(R.mipmap.default_splash);
                        loadAdverts();
                        scheduleSkip(view, FAILURE_DELAY_SECONDS);

                    }
                });

    }

    private void checkAndDownloadUpdate() {
        // The check emits at most one APK URL, and only when the server's version code is higher
        // than this build's. flatMap turns every other case into an empty stream, so the download
        // step never runs.
        apkRepository.checkVersion()
                .flatMap(new Func1<VersionObject, Observable<String>>() {
                    @Override
                    public Observable<String> call(VersionObject version) {
                        // 113 is the version code of this build
                        if (113 < version.getVersionCode()) {
                            // The newer version is stored in the repository before its URL goes on
                            // to the download step.
                            apkRepository.setVersion(version);
                            return Observable.just(version.getUrl());
                        } else {
                            File apkFile = apkRepository.getApkFile();
                            // already updated
                            if (113 == version.getVersionCode() && apkFile.exists()) {
                                apkFile.delete();
                            }
                            return Observable.empty();
                        }
                    }
                })
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String apkUrl) {
                        File apkFile = apkRepository.getApkFile();
                        // An APK already present at the target path is not downloaded again.
                        // Otherwise the download library writes the file to that path.
                        if (!apkFile.exists()) {
                            FileDownloader.getImpl().create(apkUrl).setPath(apkFile.getAbsolutePath()).start();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void loadAdverts() {
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The request sends the platform name and the screen size in pixels. Results and errors
        // stay on the io scheduler because nothing here touches the view.
        advertRepository.loadSplashAdverts("android", dm.widthPixels, dm.heightPixels)
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(new Action1<List<SplashAdvert>>() {
                    @Override
                    public void call(List<SplashAdvert> splashAdverts) {
                        advertRepository.setSplashAdverts(splashAdverts);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void showActionButton(ReceiptView view, SplashAdvert advert) {
        // Button geometry arrives as percentages of the screen size. For example, left 10 on a
        // 1080-pixel-wide screen gives Math.round(10 / 100.0 * 1080) = 108 px, and height 5 on a
        // 1920-pixel-tall screen gives 96 px.
        if (advert != null) {
            DisplayMetrics dm = resources.getDisplayMetrics();
            int pixelWidth = dm.widthPixels;
            int pixelHeight = dm.heightPixels;
            view.showReceipt(Math.round(advert.getActionButtonLeft() / 100.0f * pixelWidth),
                    Math.round(advert.getActionButtonTop() / 100.0f * pixelHeight),
                    Math.round(advert.getActionButtonWidth() / 100.0f * pixelWidth),
                    Math.round(advert.getActionButtonHeight() / 100.0f * pixelHeight),
                    advert.getActionButtonUrl());
        }
    }

    private void scheduleSkip(final ReceiptView view, int delaySeconds) {
        // Only the latest timer is kept, so detachView cancels that one. The timer's single tick
        // calls showEmpty on the UI thread.
        skipTimer =
                Observable.timer(delaySeconds, TimeUnit.SECONDS)
                        .observeOn(uiScheduler)
                        .subscribeOn(ioScheduler)
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long timeout) {
                                view.showEmpty();
                            }
                        });
    }

    public void detachView() {
        // skipTimer is still null until a timer has been scheduled, for example when the view
        // detaches before the advert lookup delivers.
        if (skipTimer != null) {
            skipTimer.unsubscribe();
        }
    }

}
