/*
 * Sets up process-wide services when the app starts: crash reporting, the Dagger app component,
 * preferences, the file downloader, the image loader, a redirect URL for the social library and a
 * Timber tree. onCreate runs these in a fixed order, so component exists before any activity asks
 * activityComponent for a child component built on it. Log calls then flow through CrashlyticsTree
 * into the crash reporter. attachBaseContext installs MultiDex before onCreate runs.
 */
package com.priroza.tax.calculator.application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.liulishuo.filedownloader.FileDownloader;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.jaldevik.susielibrary.utility.PreferencesUtils;
import com.umeng.socialize.Config;
import com.priroza.tax.calculator.di.app.AppComponent;
import com.priroza.tax.calculator.di.app.DaggerAppComponent;
import com.priroza.tax.calculator.di.ActivityModule;
import com.priroza.tax.calculator.di.AppModule;
import com.priroza.tax.calculator.di.app.AppComponentImpl;
import com.priroza.tax.calculator.di.app.ApplicationComponent;
import com.priroza.tax.calculator.presenter.PreferencesInitializer;

import io.fabric.sdk.android.Fabric;

import java.io.File;

import timber.log.Timber;

public class AppApplication extends Application {
  
  /**
   * Built once in onCreate and shared by every per-activity component; null until then.
   */
  private AppComponent component;
  
  @Override
  public void onCreate(){
    super.onCreate();
    // Runs first, so crash reporting is already set up when the later setup steps run.
    initCrashlytics();
    initComponent();
    new PreferencesInitializer().initPreferences(this);
    FileDownloader.setup(getApplicationContext());
  
    initImageLoader();
    
    Config.REDIRECT_URL = "https://redirect.example";
    // Opens the private preferences file named userconfig through the library helper.
    PreferencesUtils.initPreferences(this, "userconfig", Context.MODE_PRIVATE);
    // Planted last, so Timber calls made during the earlier steps have no tree and go nowhere.
    Timber.plant(new CrashlyticsTree());
  }
  
  private void initCrashlytics(){
    // disabled(false) keeps the Crashlytics core reporting switched on.
    Fabric.with(
                  this,
                  new Crashlytics.Builder().core(
                    new CrashlyticsCore.Builder().disabled(false).build()
                  ).build()
    );
  }
  
  private void initComponent(){
    this.component = DaggerAppComponent.builder()
                                 .appModule(new AppModule(this))
                                 .build();
  }


  /**
   * init imageloader
   */
  private void initImageLoader() {
    //add file cache
    File cacheDir = getFilesDir();
    //define show options

    DisplayImageOptions displayImageOptions =
            new DisplayImageOptions.Builder().cacheOnDisk(true).build();
    //define config

    ImageLoaderConfiguration config =
            new ImageLoaderConfiguration.Builder(
                    AppApplication.this).defaultDisplayImageOptions(displayImageOptions).diskCache(new UnlimitedDiskCache(cacheDir)).build();
    //init image loader with config
    ImageLoader.getInstance().init(config);
  }
  
  /**
   * Returns null if called before onCreate has run.
   */
  public AppComponent getComponent(){
    return component;
  }

  /** The component that injects an activity of this application and its parts. */
  public ApplicationComponent activityComponent(FragmentActivity activity) {
    // Builds a fresh component on each call; it depends on component, so call it only after
    // onCreate.
    return AppComponentImpl.builder()
        .activityModule(new ActivityModule(activity))
        .appComponent(component)
        .build();
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Must run here, before onCreate, so the setup code can load classes from secondary dex files.
    MultiDex.install(this);
  }
  private static class CrashlyticsTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t){
      // Verbose and debug messages are dropped and never reach the crash reporter.
      if(priority == Log.VERBOSE || priority == Log.DEBUG){
        return;
      }

      Crashlytics.getInstance().core.log(priority, tag, message);

      // A throwable is sent as a non-fatal exception only at ERROR; a warning with a throwable
      // sends just its message.
      if(t != null && priority == Log.ERROR){
        Crashlytics.getInstance().core.logException(t);
      }
    }
  }
}
