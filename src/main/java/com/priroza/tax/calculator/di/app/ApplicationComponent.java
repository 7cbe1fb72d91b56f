/*
 * Dagger component for activity-level injection, built per activity by
 * AppApplication.activityComponent from an ActivityModule with AppComponent as dependency. Each
 * inject method fills the @Inject members of one activity type, and the two provision methods
 * expose a FragmentManager and a FragmentActivity.
 */
package com.priroza.tax.calculator.di.app;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.priroza.tax.calculator.di2.ApplicationScope;
import com.priroza.tax.calculator.di.ActivityModule;
import com.priroza.tax.calculator.merchant.view.MerchantLoginActivity;
import com.priroza.tax.calculator.ui.activities.AboutActivity;
import com.priroza.tax.calculator.ui.activities.ImprintActivity;
import com.priroza.tax.calculator.ui.activities.LoginActivity;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.activities.QRCodeActivity;
import com.priroza.tax.calculator.ui.activities.ReservationActivity;
import com.priroza.tax.calculator.ui.activities.SelectCurrencyActivity;
import com.priroza.tax.calculator.ui.activities.SettingsActivity;
import com.priroza.tax.calculator.ui.activities.SplashActivity;
import com.priroza.tax.calculator.ui.activities.UserDetailInfoActivity;
import com.priroza.tax.calculator.ui.activities.UserTaxInfoActivty;
import com.priroza.tax.calculator.ui.activities.UserTaxListActivity;
import com.priroza.tax.calculator.ui.activities.WebViewActivity;

import dagger.Component;

/**
 * Bindings marked ApplicationScope are cached once per instance of this component, and
 * activityComponent builds a new instance on each call.
 */
@ApplicationScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ApplicationComponent {
  /**
   * Dagger injects by declared type, so a subclass of these activities needs its own inject method
   * for its own fields.
   */
  void inject(SplashActivity splashActivity);
  
  void inject(ReservationActivity mReservationActivity);
  
  void inject(SettingsActivity settingsActivity);
  
  void inject(MainActivity aboutActivity);
  
  void inject(AboutActivity aboutActivity);
  
  void inject(LoginActivity aboutActivity);
  
  void inject(QRCodeActivity qrCodeActivity);
  
  void inject(SelectCurrencyActivity currencyActivity);
  
  void inject(UserTaxInfoActivty activity);
  
  void inject(UserTaxListActivity activity);
  
  void inject(UserDetailInfoActivity activity);
  
  void inject(ImprintActivity aboutActivity);
  
  void inject(WebViewActivity webViewActivity);
  
  void inject(MerchantLoginActivity merchantLoginActivity);
  
  FragmentManager getMoshi();
  
  FragmentActivity getFragmentManager();
}
