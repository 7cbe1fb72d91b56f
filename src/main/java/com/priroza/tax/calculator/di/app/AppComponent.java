/*
 * Declares the application-wide Dagger object graph. It is a singleton-scoped component assembled
 * from AppModule, RepositoryModule and NetworkModule, and it also inherits the provision methods
 * of GuideComponent. Each abstract method is an exit point that hands a dependency to code outside
 * the graph. The generated DaggerAppComponent implements these methods by reading providers it
 * wires up once at construction. Method names do not mirror the returned types, so choose a method
 * by the type it returns.
 */
package com.priroza.tax.calculator.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.priroza.tax.calculator.di.AppModule;
import com.priroza.tax.calculator.domain.repository.contract.AirportSource;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.CurrencyRateSource;
import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;
import com.priroza.tax.calculator.domain.repository.contract.FavoriteCurrencyStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.AdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.PurchaseCountrySource;
import com.priroza.tax.calculator.domain.repository.contract.QueryRemoteSource;
import com.priroza.tax.calculator.domain.repository.contract.RefundLocationSource;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.contract.SplashAdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.TaxAirportSource;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;
import com.priroza.tax.calculator.domain.repository.contract.UserInfoCountrySource;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.guide.di.GuideComponent;
import com.priroza.tax.calculator.guide.domain.di.NetworkModule;
import com.priroza.tax.calculator.guide.domain.di.RepositoryModule;
import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.PdfGenerator;
import com.priroza.tax.calculator.merchant.domain.PurchaseState;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;

@Singleton
@Component(
    modules = {
      AppModule.class,
      RepositoryModule.class,
      NetworkModule.class,
    })
public interface AppComponent extends GuideComponent {
  // The qualifier separates this Scheduler from the executor one. Without it, the two bindings of
  // the same type would clash.
  @Named("ui_thread") Scheduler uiScheduler();

  // The string must match the @Named value used by the providing module exactly, or the component
  // has no binding to resolve.
  @Named("executor_thread") Scheduler executorScheduler();

  Context context();

  Resources resources();

  SharedPreferences sharedPreferences();

  UserPreferences userRepository();

  RetrofitFactory apiHolder();

  QueryRemoteSource apiService();

  // Returns the CalculatorStore binding. The method name does not describe the type it yields.
  CalculatorStore apiRepository();

  PurchaseCountrySource taxRepository();

  CurrencySource cacheRepository();

  RefundLocationSource taxSettings();

  CurrencyRateSource rateRepository();

  SplashAdvertSource paymentRepository();

  VersionSource receiptRepository();

  LanguageStore historyRepository();

  FavoriteCurrencyStore reportRepository();

  SchedulerProvider appConfig();

  AdvertSource syncRepository();

  AirportSource exportRepository();

  UserApi2 notificationRepository();

  RefundDao merchantLocator();

  MerchantRepository merchantCalculator();

  MerchantStorage merchantFormatter();

  PurchaseState merchantSettings();

  PdfGenerator merchantRules();

  UserInfoCountrySource taxRuleRepository();

  // Like every other method here, this hands out the component's binding for the return type.
  TaxAirportSource currencyRepository();
}
