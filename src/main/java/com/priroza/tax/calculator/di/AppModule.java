/*
 * Builds the application-wide dependency graph: it exposes the application's Context and
 * Resources, two RxJava schedulers told apart by name, and the default SharedPreferences, and it
 * binds each domain interface to one concrete repository or helper class. Most methods take an
 * implementation that the graph must already know how to build and return it unchanged as the
 * interface type, so swapping an implementation means changing only that parameter type. Methods
 * marked Singleton are cached per component; the two schedulers and the SchedulerProvider binding
 * are not, so each request calls them again.
 */
package com.priroza.tax.calculator.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.domain.repository.AdvertRepository;
import com.priroza.tax.calculator.domain.repository.AirportRepository;
import com.priroza.tax.calculator.domain.repository.CountryRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.CurrencyRateHistoryRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.CurrencyRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.LanguageRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.LocaleDefaultsRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.RefundLocationProvider;
import com.priroza.tax.calculator.domain.repository.RefundRepository;
import com.priroza.tax.calculator.domain.repository.RetrofitProvider;
import com.priroza.tax.calculator.domain.repository.SelectedCurrencyRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.SharedPreferenceStore;
import com.priroza.tax.calculator.domain.repository.SplashAdvertRepository;
import com.priroza.tax.calculator.domain.repository.TaxAirportRepository;
import com.priroza.tax.calculator.domain.repository.UserInfoCountryRepository;
import com.priroza.tax.calculator.domain.repository.UserRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.VersionRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.YahooRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.contract.AdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.AirportSource;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.CurrencyRateSource;
import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;
import com.priroza.tax.calculator.domain.repository.contract.FavoriteCurrencyStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.PurchaseCountrySource;
import com.priroza.tax.calculator.domain.repository.contract.QueryRemoteSource;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;
import com.priroza.tax.calculator.domain.repository.contract.RefundLocationSource;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.contract.SplashAdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.TaxAirportSource;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;
import com.priroza.tax.calculator.domain.repository.contract.UserInfoCountrySource;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantRepositoryImpl;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.PdfGenerator;
import com.priroza.tax.calculator.merchant.domain.PdfGeneratorImpl;
import com.priroza.tax.calculator.merchant.domain.PurchaseState;
import com.priroza.tax.calculator.merchant.domain.PurchaseStateImpl;
import com.priroza.tax.calculator.merchant.domain.SharedPreferencesStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Module
public class AppModule {

    /**
     * Source of the Context and Resources bindings below; the module keeps it for the graph's
     * lifetime.
     */
    private final AppApplication application;

    public AppModule(AppApplication application) {
        this.application = application;
    }

    /**
     * getApplicationContext returns the process-wide application context, so singletons holding it
     * keep no activity alive.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    /**
     * Cached like the context, so callers share one Resources reference per component.
     */
    @Provides
    @Singleton
    Resources provideResources() {
        return application.getResources();
    }

    /**
     * Named so it can coexist with the ui_thread Scheduler; injection points must use the same
     * string. It is unscoped, so Schedulers.newThread() is called for each request, and that
     * scheduler starts a new thread for each worker it creates.
     */
    @Provides
    @Named("executor_thread")
    Scheduler provideExecutorThread() {
        return Schedulers.newThread();
    }

    /**
     * Named binding for the Android main-thread scheduler; work scheduled on it runs on the main
     * looper, so results can touch views.
     */
    @Provides
    @Named("ui_thread")
    Scheduler provideUiThread() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Uses the Context binding above, so the default preference file is opened through the
     * application context and shared by all callers.
     */
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The binding methods from here on take a concrete class and return it as the interface type,
     * and the graph must be able to build that parameter itself. Singleton caches only the
     * interface binding: injecting the concrete class directly goes through that class's own
     * binding, which this cache does not cover.
     */
    @Provides
    @Singleton
    UserPreferences provideUserPreferences(SharedPreferenceStore sharedPreferenceStore) {
        return sharedPreferenceStore;
    }

    /**
     * Callers that inject RetrofitFactory receive the RetrofitProvider built by the graph.
     */
    @Provides
    @Singleton
    RetrofitFactory provideRetrofitFactory(RetrofitProvider retrofitProvider) {
        return retrofitProvider;
    }

    @Provides
    @Singleton
    QueryRemoteSource provideQueryRemoteSource(YahooRepositoryImpl yahooRepository) {
        return yahooRepository;
    }

    @Provides
    @Singleton
    CalculatorStore provideCalculatorStore(LocaleDefaultsRepositoryImpl localeDefaultsRepository) {
        return localeDefaultsRepository;
    }

    @Provides
    @Singleton
    PurchaseCountrySource providePurchaseCountrySource(CountryRepositoryImpl countryRepository) {
        return countryRepository;
    }

    @Provides
    @Singleton
    CurrencySource provideCurrencySource(CurrencyRepositoryImpl currencyRepository) {
        return currencyRepository;
    }

    @Provides
    @Singleton
    RefundLocationSource provideRefundLocationSource(RefundLocationProvider refundLocationProvider) {
        return refundLocationProvider;
    }

    @Provides
    @Singleton
    FavoriteCurrencyStore provideFavoriteCurrencyStore(SelectedCurrencyRepositoryImpl selectedCurrencyRepository) {
        return selectedCurrencyRepository;
    }

    @Provides
    @Singleton
    LanguageStore provideLanguageStore(LanguageRepositoryImpl languageRepository) {
        return languageRepository;
    }

    @Provides
    @Singleton
    CurrencyRateSource provideCurrencyRateSource(CurrencyRateHistoryRepositoryImpl currencyRateHistoryRepository) {
        return currencyRateHistoryRepository;
    }

    @Provides
    @Singleton
    SplashAdvertSource provideSplashAdvertSource(SplashAdvertRepository splashAdvertRepository) {
        return splashAdvertRepository;
    }

    @Provides
    @Singleton
    VersionSource provideVersionSource(VersionRepositoryImpl versionRepository) {
        return versionRepository;
    }

    /**
     * Unscoped and takes no arguments: each request returns the shared INSTANCE constant, so every
     * consumer sees the same object without Singleton.
     */
    @Provides
    com.priroza.tax.calculator.domain.scheduler.SchedulerProvider provideDomainConstants() {
        return com.priroza.tax.calculator.domain.scheduler.SchedulerProvider.INSTANCE;
    }

    @Provides
    @Singleton
    AdvertSource provideAdvertSource(AdvertRepository advertRepository) {
        return advertRepository;
    }

    @Provides
    @Singleton
    AirportSource provideAirportSource(AirportRepository airportRepository) {
        return airportRepository;
    }

    @Provides
    @Singleton
    UserApi2 provideUserApi(UserRepositoryImpl userRepository) {
        return userRepository;
    }

    /**
     * RefundDao is fulfilled by RefundRepository; code that injects RefundDao cannot reach
     * repository-only methods without a cast.
     */
    @Provides
    @Singleton
    RefundDao provideRefundDao(RefundRepository refundRepository) {
        return refundRepository;
    }

    @Provides
    @Singleton
    MerchantRepository provideMerchantRepository(MerchantRepositoryImpl merchantRepository) {
        return merchantRepository;
    }

    /**
     * MerchantStorage resolves to SharedPreferencesStorage; as a singleton it is one object for
     * all code that injects the interface.
     */
    @Provides
    @Singleton
    MerchantStorage provideMerchantStorage(SharedPreferencesStorage sharedPreferencesStorage) {
        return sharedPreferencesStorage;
    }

    /**
     * PurchaseState is cached, so every holder of the interface shares one PurchaseStateImpl and
     * sees the same state for the component's life.
     */
    @Provides
    @Singleton
    PurchaseState providePurchaseState(PurchaseStateImpl purchaseState) {
        return purchaseState;
    }

    @Provides
    @Singleton
    PdfGenerator providePdfGenerator(PdfGeneratorImpl pdfGenerator) {
        return pdfGenerator;
    }

    @Provides
    @Singleton
    UserInfoCountrySource provideUserInfoCountrySource(UserInfoCountryRepository userInfoCountryRepository) {
        return userInfoCountryRepository;
    }

    /**
     * Last binding; a new interface needs a method like these that takes its implementation and
     * returns it, plus the Singleton mark if one shared instance is wanted.
     */
    @Provides
    @Singleton
    TaxAirportSource provideTaxAirportSource(TaxAirportRepository taxAirportRepository) {
        return taxAirportRepository;
    }
}
