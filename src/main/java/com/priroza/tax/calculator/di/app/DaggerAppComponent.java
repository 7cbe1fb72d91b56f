/*
 * Implements AppComponent by wiring Dagger factories together. The Builder collects the three
 * modules, the constructor runs initialize once, and initialize creates a chain of Provider
 * objects in which later providers are built from earlier ones. Most interface bindings are
 * wrapped in DoubleCheck, so the first get() builds the object and later calls on the same
 * component reuse it. The concrete implementation providers that feed those bindings stay
 * unscoped. The provision methods only call get() on the matching provider, so all object
 * construction is deferred until a dependency is first requested.
 */
package com.priroza.tax.calculator.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.squareup.moshi.Moshi;
import com.priroza.tax.calculator.di.AccountRepositoryFactory;
import com.priroza.tax.calculator.di.AppModule;
import com.priroza.tax.calculator.di.ConfigRepositoryFactory;
import com.priroza.tax.calculator.di.MerchantGatewayFactory;
import com.priroza.tax.calculator.di.MerchantUseCaseFactory;
import com.priroza.tax.calculator.di.ProvideAdvertSourceFactory;
import com.priroza.tax.calculator.di.ProvideAirportSourceFactory;
import com.priroza.tax.calculator.di.ProvideCalculatorStoreFactory;
import com.priroza.tax.calculator.di.ProvideContextFactory;
import com.priroza.tax.calculator.di.ProvideCurrencyRateSourceFactory;
import com.priroza.tax.calculator.di.ProvideCurrencySourceFactory;
import com.priroza.tax.calculator.di.ProvideExecutorSchedulerFactory;
import com.priroza.tax.calculator.di.ProvideFavoriteCurrencyStoreFactory;
import com.priroza.tax.calculator.di.ProvideLanguageStoreFactory;
import com.priroza.tax.calculator.di.ProvideMerchantServiceFactory;
import com.priroza.tax.calculator.di.ProvidePurchaseCountrySourceFactory;
import com.priroza.tax.calculator.di.ProvideRefundDaoFactory;
import com.priroza.tax.calculator.di.ProvideRefundLocationSourceFactory;
import com.priroza.tax.calculator.di.ProvideTaxAirportSourceFactory;
import com.priroza.tax.calculator.di.ProvideUiSchedulerFactory;
import com.priroza.tax.calculator.di.ProvideUserInfoCountrySourceFactory;
import com.priroza.tax.calculator.di.ProvideUserApiFactory;
import com.priroza.tax.calculator.di.ProvideVersionSourceFactory;
import com.priroza.tax.calculator.di.ReleaseRepositoryFactory;
import com.priroza.tax.calculator.di.ResourcesFactory;
import com.priroza.tax.calculator.di.SchedulerFactory;
import com.priroza.tax.calculator.di.SettingsRepositoryFactory;
import com.priroza.tax.calculator.di.SharedPreferencesFactory;
import com.priroza.tax.calculator.domain.error.ErrorInterceptorFactory;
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
import com.priroza.tax.calculator.domain.repository.contract.UserInfoCountrySource;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.domain.repository.AdvertRepository;
import com.priroza.tax.calculator.domain.repository.AdvertRepositoryFactory;
import com.priroza.tax.calculator.domain.repository.AirportRepository;
import com.priroza.tax.calculator.domain.repository.AirportRepositoryImplFactory;
import com.priroza.tax.calculator.domain.repository.CountryRepositoryImplFactory;
import com.priroza.tax.calculator.domain.repository.CurrencyRateHistoryRepositoryImplFactory;
import com.priroza.tax.calculator.domain.repository.CurrencyRepositoryImplFactory;
import com.priroza.tax.calculator.domain.repository.LanguageRepositoryImplFactory;
import com.priroza.tax.calculator.domain.repository.RefundRepositoryFactory;
import com.priroza.tax.calculator.domain.repository.ResourceRepositoryFactory;
import com.priroza.tax.calculator.domain.repository.RetrofitProvider;
import com.priroza.tax.calculator.domain.repository.RetrofitProviderFactory;
import com.priroza.tax.calculator.domain.repository.SelectedCurrencyRepositoryImplFactory;
import com.priroza.tax.calculator.domain.repository.SharedPreferenceStoreFactory;
import com.priroza.tax.calculator.domain.repository.SplashAdvertRepository;
import com.priroza.tax.calculator.domain.repository.SplashAdvertRepositoryFactory;
import com.priroza.tax.calculator.domain.repository.TaxAirportRepository;
import com.priroza.tax.calculator.domain.repository.TaxAirportRepositoryFactory;
import com.priroza.tax.calculator.domain.repository.RefundRepository;
import com.priroza.tax.calculator.domain.repository.UserInfoCountryRepository;
import com.priroza.tax.calculator.domain.repository.UserInfoCountryRepositoryFactory;
import com.priroza.tax.calculator.domain.repository.UserRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.UserRepositoryImplFactory;
import com.priroza.tax.calculator.domain.repository.VersionRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.VersionRepositoryImplFactory;
import com.priroza.tax.calculator.domain.repository.YahooRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.YahooRepositoryImplFactory;
import com.priroza.tax.calculator.domain.repository.CurrencyRateHistoryRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.SelectedCurrencyRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.LanguageRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.LocaleDefaultsRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.SharedPreferenceStore;
import com.priroza.tax.calculator.domain.repository.RefundLocationProviderFactory;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.guide.domain.di.ArticleApiFactory;
import com.priroza.tax.calculator.guide.domain.di.BannerApiFactory;
import com.priroza.tax.calculator.guide.domain.di.MoshiFactory;
import com.priroza.tax.calculator.guide.domain.di.NetworkModule;
import com.priroza.tax.calculator.guide.domain.di.OkHttpClientFactory;
import com.priroza.tax.calculator.guide.domain.di.FirstRepositoryBindingFactory;
import com.priroza.tax.calculator.guide.domain.di.SecondRepositoryBindingFactory;
import com.priroza.tax.calculator.guide.domain.di.ThirdRepositoryBindingFactory;
import com.priroza.tax.calculator.guide.domain.di.RepositoryModule;
import com.priroza.tax.calculator.guide.domain.di.RetrofitBuilderFactory;
import com.priroza.tax.calculator.guide.domain.provider.ArticleProvider;
import com.priroza.tax.calculator.guide.domain.provider.ArticleProviderFactory;
import com.priroza.tax.calculator.guide.domain.provider.ArticleProviderImpl;
import com.priroza.tax.calculator.guide.domain.provider.BannerProvider;
import com.priroza.tax.calculator.guide.domain.provider.BannerProviderFactory;
import com.priroza.tax.calculator.guide.domain.provider.BannerProviderImpl;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProvider;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProviderFactory;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProviderImpl;
import com.priroza.tax.calculator.guide.domain.web.ArticleApi;
import com.priroza.tax.calculator.guide.domain.web.BannerApi;
import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantRepositoryFactory;
import com.priroza.tax.calculator.merchant.domain.MerchantRepositoryImpl;
import com.priroza.tax.calculator.merchant.domain.MerchantServiceFactory;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.PdfGenerator;
import com.priroza.tax.calculator.merchant.domain.PdfGeneratorImpl;
import com.priroza.tax.calculator.merchant.domain.PurchaseState;
import com.priroza.tax.calculator.merchant.domain.PurchaseStateFactory;
import com.priroza.tax.calculator.merchant.domain.SharedPreferencesStorage;
import com.priroza.tax.calculator.merchant.domain.SharedPreferencesStorageFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Holds one Provider field per binding. Fields are assigned only in initialize, so none may be
 * read before the constructor returns.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Unscoped provider for the calculator-store implementation. It is read only through
   * taxCalculatorProvider, which keeps the first instance it gets.
   */
  private Provider<LocaleDefaultsRepositoryImpl> sessionRepositoryProvider;

  private Provider<CurrencyRateHistoryRepositoryImpl> rateRepositoryProvider;

  private Provider<VersionRepositoryImpl> receiptRepositoryProvider;

  private Provider<LanguageRepositoryImpl> historyRepositoryProvider;

  private Provider<SelectedCurrencyRepositoryImpl> reportRepositoryProvider;

  /**
   * Unscoped provider of the concrete advert repository. syncServiceProvider wraps it to expose
   * the cached AdvertSource.
   */
  private Provider<AdvertRepository> syncRepositoryProvider;

  private Provider<AirportRepository> exportRepositoryProvider;

  private Provider<UserRepositoryImpl> notificationRepositoryProvider;

  private Provider<RefundRepository> merchantLocatorProvider;

  /**
   * Concrete merchant repository provider. It is reached only through merchantCalculatorProvider,
   * the cached MerchantRepository binding.
   */
  private Provider<MerchantRepositoryImpl> merchantRepositoryProvider;

  private Provider<MerchantRepository> merchantCalculatorProvider;

  private Provider<PdfGeneratorImpl> merchantRulesProvider;

  private Provider<UserInfoCountryRepository> taxRuleRepositoryProvider;

  private Provider<TaxAirportRepository> currencyRepositoryProvider;

  /**
   * Cached Moshi shared by the OkHttp client, Retrofit and the GuideComponent getMoshi() method.
   */
  private Provider<Moshi> moshiProvider;

  private Provider<SplashAdvertRepository> paymentRepositoryProvider;

  private Provider<PdfGenerator> merchantRulesServiceProvider;
  
  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Retrofit object used by the two guide APIs. It is separate from apiProvider, which serves the
   * app-module repositories.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<BannerApi> bannerApiProvider;

  /**
   * Unscoped BannerProviderImpl source. bannerRepositoryProvider caches the BannerProvider built
   * from it.
   */
  private Provider<BannerProviderImpl> bannerFetcherProvider;

  private Provider<BannerProvider> bannerRepositoryProvider;

  private Provider<CategoryProviderImpl> articleFetcherProvider;

  private Provider<CategoryProvider> articleRepositoryProvider;

  private Provider<ArticleApi> articleApiProvider;

  private Provider<ArticleProviderImpl> articleListProvider;

  private Provider<ArticleProvider> articleSourceProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Neither scheduler provider is cached, so every get() goes back to AppModule.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<Scheduler> executorSchedulerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferenceStore> userPreferencesProvider;

  private Provider<UserPreferences> userRepositoryProvider;

  /**
   * Unscoped SchedulerProvider passed into many repository factories. Each consumer gets its own
   * get() result.
   */
  private Provider<SchedulerProvider> appConfigProvider;

  /**
   * Supplies the RetrofitProvider that apiProvider turns into the cached contract RetrofitFactory.
   */
  private Provider<RetrofitProvider> errorHandlerProvider;

  private Provider<RetrofitFactory> apiProvider;

  private Provider<YahooRepositoryImpl> apiRepositoryProvider;

  private Provider<QueryRemoteSource> apiServiceProvider;

  private Provider<PurchaseCountrySource> taxRepositoryProvider;

  private Provider<CurrencySource> cacheRepositoryProvider;

  private Provider<CalculatorStore> taxCalculatorProvider;

  /**
   * Fully qualified here because this file does not import TaxAirportSource.
   */
  private Provider<com.priroza.tax.calculator.domain.repository.contract.TaxAirportSource> currencyServiceProvider;
  
  private Provider<CurrencyRateSource> rateServiceProvider;

  private Provider<SplashAdvertSource> paymentServiceProvider;
  
  private Provider<VersionSource> receiptServiceProvider;

  private Provider<RefundLocationSource> taxSettingsProvider;

  private Provider<LanguageStore> historyServiceProvider;

  private Provider<FavoriteCurrencyStore> reportServiceProvider;

  private Provider<AdvertSource> syncServiceProvider;

  private Provider<AirportSource> airportSourceProvider;

  private Provider<UserApi2> notificationServiceProvider;

  private Provider<RefundDao> merchantLocatorServiceProvider;

  /**
   * Holds the cached MerchantStorage, which merchantFormatter() returns. The concrete
   * SharedPreferencesStorage it is built from lives in merchantFormatterProvider.
   */
  private Provider<MerchantStorage> merchantServiceProvider;

  private Provider<SharedPreferencesStorage> merchantFormatterProvider;

  private Provider<PurchaseState> merchantSettingsProvider;

  private Provider<UserInfoCountrySource> taxRuleServiceProvider;

  /**
   * Cached Context. It feeds SharedPreferences and most storage-backed repositories below.
   */
  private Provider<Context> contextProvider;

  /**
   * The assert runs only when the JVM has assertions enabled. In a normal run, a null builder
   * would instead fail in initialize on its first module access.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field. Statement order matters because each factory keeps the Provider
   * references passed to create at that moment. A dependency must therefore be assigned before the
   * statement that consumes it, or the consumer would capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built first because the OkHttp client and Retrofit factories just below both take
    // moshiProvider.
    this.moshiProvider = dagger.internal.DoubleCheck.provider(MoshiFactory.create(builder.networkModule));
    // Left uncached, so each appConfig() call and each factory get() invokes the module method
    // again. It is assigned early because the guide providers and several repositories take it.
    this.appConfigProvider = SchedulerFactory.create(builder.appModule);
    // The Retrofit builder, client and Moshi are all cached, so the Retrofit assembled from them
    // is one object per component.
    this.retrofitBuilderProvider =
        dagger.internal.DoubleCheck.provider(RetrofitBuilderFactory.create(builder.networkModule));
    this.okHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            OkHttpClientFactory.create(builder.networkModule, moshiProvider));
    // Fully qualified because the imported name RetrofitFactory refers to the repository contract
    // interface, not this guide-module factory.
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(com.priroza.tax.calculator.guide.domain.di.RetrofitFactory.create(
        builder.networkModule,
        retrofitBuilderProvider,
        okHttpClientProvider,
        moshiProvider));
    // Both guide APIs are created from the same cached Retrofit, so they share its client and
    // converter setup.
    this.bannerApiProvider =
        dagger.internal.DoubleCheck.provider(BannerApiFactory.create(builder.networkModule, retrofitProvider));
    // Unscoped. The DoubleCheck wrapper on the next statement is what makes BannerProvider a
    // single instance per component.
    this.bannerFetcherProvider = BannerProviderFactory.create(appConfigProvider, bannerApiProvider);
    this.bannerRepositoryProvider =
        dagger.internal.DoubleCheck.provider(SecondRepositoryBindingFactory.create(builder.repositoryModule, bannerFetcherProvider));
    // Unlike the banner and article providers, the category provider takes only the scheduler
    // provider and no API.
    articleFetcherProvider =
        CategoryProviderFactory.create(appConfigProvider);
    this.articleRepositoryProvider =
        dagger.internal.DoubleCheck.provider(ThirdRepositoryBindingFactory.create(builder.repositoryModule, articleFetcherProvider));
    this.articleApiProvider =
        dagger.internal.DoubleCheck.provider(
            ArticleApiFactory.create(builder.networkModule, retrofitProvider));
    // The article provider pairs the scheduler with ArticleApi. FirstRepositoryBindingFactory then
    // exposes it as the cached ArticleProvider returned by getArticleUseCase().
    this.articleListProvider = ArticleProviderFactory.create(appConfigProvider, articleApiProvider);
    this.articleSourceProvider = dagger.internal.DoubleCheck.provider(FirstRepositoryBindingFactory.create(builder.repositoryModule, articleListProvider));
    // Must precede SharedPreferences and every repository factory below that takes
    // contextProvider.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ProvideContextFactory.create(builder.appModule));
    this.resourcesProvider = dagger.internal.DoubleCheck.provider(ResourcesFactory.create(builder.appModule));
    // Not wrapped, so repeated uiScheduler() or executorScheduler() calls may return different
    // objects, depending on what AppModule's methods do.
    this.uiSchedulerProvider = ProvideUiSchedulerFactory.create(builder.appModule);
    this.executorSchedulerProvider =
        ProvideExecutorSchedulerFactory.create(builder.appModule);
    // SharedPreferences is cached and built from the module plus the cached Context.
    this.sharedPreferencesProvider =
        dagger.internal.DoubleCheck.provider(
            SharedPreferencesFactory.create(
                builder.appModule, contextProvider));
    // Unscoped. Its two consumers, userRepositoryProvider and sessionRepositoryProvider, each
    // obtain their own SharedPreferenceStore from this factory rather than sharing one.
    this.userPreferencesProvider =
        SharedPreferenceStoreFactory.create(resourcesProvider, sharedPreferencesProvider);
    this.userRepositoryProvider =
        dagger.internal.DoubleCheck.provider(AccountRepositoryFactory.create(builder.appModule, userPreferencesProvider));
    // The error interceptor factory is created inline because nothing else uses it. The resulting
    // RetrofitProvider is read only by apiProvider, which caches what it builds.
    this.errorHandlerProvider =
        RetrofitProviderFactory.create(ErrorInterceptorFactory.create());
    // Cached network entry point for the app-module repositories. Eight factories below take
    // apiProvider, so it must stay ahead of all of them.
    this.apiProvider =
        dagger.internal.DoubleCheck.provider(
            SettingsRepositoryFactory.create(builder.appModule, errorHandlerProvider));
    // YahooRepositoryImpl is unscoped. ConfigRepositoryFactory on the next statement caches the
    // QueryRemoteSource built from it.
    this.apiRepositoryProvider =
        YahooRepositoryImplFactory.create(apiProvider);
    this.apiServiceProvider =
        dagger.internal.DoubleCheck.provider(ConfigRepositoryFactory.create(builder.appModule, apiRepositoryProvider));
    // CountryRepositoryImplFactory takes no inputs, so it is created inline and handed straight to
    // the cached AppModule binding.
    this.taxRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            ProvidePurchaseCountrySourceFactory.create(
                builder.appModule, CountryRepositoryImplFactory.create()));
    this.cacheRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideCurrencySourceFactory.create(
                builder.appModule, CurrencyRepositoryImplFactory.create()));
    // Combines resources, the preference store and the two cached sources. All four providers must
    // already be assigned above.
    this.sessionRepositoryProvider =
        ResourceRepositoryFactory.create(
            resourcesProvider,
            userPreferencesProvider,
            taxRepositoryProvider,
            cacheRepositoryProvider);
    // apiRepository() reads this field. The name taxCalculatorProvider reflects its
    // CalculatorStore type, not the method name.
    this.taxCalculatorProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideCalculatorStoreFactory.create(
                builder.appModule, sessionRepositoryProvider));
    // Like the country and currency sources, the refund-location provider needs no inputs and is
    // created inline.
    this.taxSettingsProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideRefundLocationSourceFactory.create(
                builder.appModule, RefundLocationProviderFactory.create()));
    // The rate history repository needs only apiProvider. The cached CurrencyRateSource wraps it.
    this.rateRepositoryProvider = CurrencyRateHistoryRepositoryImplFactory.create(apiProvider);
    this.rateServiceProvider =
        dagger.internal.DoubleCheck.provider(ProvideCurrencyRateSourceFactory.create(builder.appModule, rateRepositoryProvider));
    // The splash advert repository uses context, the cached UserPreferences and the network entry
    // point.
    this.paymentRepositoryProvider =
        SplashAdvertRepositoryFactory.create(
            contextProvider, userRepositoryProvider, apiProvider);
    this.paymentServiceProvider =
        dagger.internal.DoubleCheck.provider(ReleaseRepositoryFactory.create(builder.appModule, paymentRepositoryProvider));
    this.receiptRepositoryProvider =
        VersionRepositoryImplFactory.create(contextProvider, apiProvider);
    this.receiptServiceProvider =
        dagger.internal.DoubleCheck.provider(ProvideVersionSourceFactory.create(builder.appModule, receiptRepositoryProvider));
    // LanguageStore comes from resources plus the cached UserPreferences. Its cached wrapper,
    // historyServiceProvider, feeds the airport, user-info-country and tax-airport repositories
    // below, so it must be assigned before them.
    this.historyRepositoryProvider =
        LanguageRepositoryImplFactory.create(resourcesProvider, userRepositoryProvider);
    this.historyServiceProvider =
        dagger.internal.DoubleCheck.provider(ProvideLanguageStoreFactory.create(builder.appModule, historyRepositoryProvider));
    // Uses a new CurrencyRepositoryImplFactory rather than cacheRepositoryProvider, so this
    // repository does not go through the cached CurrencySource binding.
    this.reportRepositoryProvider =
        SelectedCurrencyRepositoryImplFactory.create(
            CurrencyRepositoryImplFactory.create(), userRepositoryProvider);
    this.reportServiceProvider =
        dagger.internal.DoubleCheck.provider(ProvideFavoriteCurrencyStoreFactory.create(builder.appModule, reportRepositoryProvider));
    // Takes the unscoped appConfigProvider, so the advert repository receives its own
    // SchedulerProvider from AppModule.
    this.syncRepositoryProvider =
        AdvertRepositoryFactory.create(
            apiProvider, userRepositoryProvider, appConfigProvider);
    this.syncServiceProvider =
        dagger.internal.DoubleCheck.provider(ProvideAdvertSourceFactory.create(builder.appModule, syncRepositoryProvider));
    // Built from the cached LanguageStore rather than its implementation provider, so it shares
    // the one language instance.
    this.exportRepositoryProvider =
        AirportRepositoryImplFactory.create(
            resourcesProvider, historyServiceProvider, appConfigProvider);
    this.airportSourceProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideAirportSourceFactory.create(builder.appModule, exportRepositoryProvider));
    // Despite the field name, this builds the UserRepositoryImpl that backs the cached UserApi2
    // binding.
    this.notificationRepositoryProvider =
        UserRepositoryImplFactory.create(contextProvider, apiProvider);
    this.notificationServiceProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideUserApiFactory.create(
                builder.appModule, notificationRepositoryProvider));
    // The refund repository needs only context. ProvideRefundDaoFactory binds it as the cached
    // RefundDao returned by merchantLocator().
    this.merchantLocatorProvider =
        RefundRepositoryFactory.create(contextProvider);
    this.merchantLocatorServiceProvider =
        dagger.internal.DoubleCheck.provider(ProvideRefundDaoFactory.create(builder.appModule, merchantLocatorProvider));
    // Concrete SharedPreferencesStorage. MerchantGatewayFactory on the next statement binds it as
    // the cached MerchantStorage, so the field names run opposite to their roles.
    this.merchantFormatterProvider =
        SharedPreferencesStorageFactory.create(contextProvider);
    this.merchantServiceProvider =
        dagger.internal.DoubleCheck.provider(
            MerchantGatewayFactory.create(
                builder.appModule, merchantFormatterProvider));
    // Depends on the cached MerchantStorage and PurchaseCountrySource, so both must be assigned
    // above this statement.
    this.merchantRepositoryProvider =
        MerchantRepositoryFactory.create(
            apiProvider, merchantServiceProvider, taxRepositoryProvider, appConfigProvider);
    this.merchantCalculatorProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideMerchantServiceFactory.create(
                builder.appModule, merchantRepositoryProvider));
    // PurchaseStateFactory supplies its factory through factory() rather than create(). The result
    // is cached like the other bindings.
    this.merchantSettingsProvider =
        dagger.internal.DoubleCheck.provider(
            MerchantUseCaseFactory.create(
                builder.appModule, PurchaseStateFactory.factory()));
    // PdfGeneratorImpl takes context, the network entry point, merchant storage and the scheduler
    // provider.
    this.merchantRulesProvider =
        MerchantServiceFactory.create(
            contextProvider, apiProvider, merchantServiceProvider, appConfigProvider);
    // Fully qualified because the imported MerchantRepositoryFactory is the merchant-domain one,
    // not this di-package binding.
    this.merchantRulesServiceProvider =
        dagger.internal.DoubleCheck.provider(
            com.priroza.tax.calculator.di.MerchantRepositoryFactory.create(
                builder.appModule, merchantRulesProvider));
    // Shares the cached LanguageStore with the airport repositories.
    this.taxRuleRepositoryProvider =
        UserInfoCountryRepositoryFactory.create(
            resourcesProvider, historyServiceProvider, appConfigProvider);
    this.taxRuleServiceProvider =
        dagger.internal.DoubleCheck.provider(ProvideUserInfoCountrySourceFactory.create(builder.appModule, taxRuleRepositoryProvider));
    // Takes resources and the cached LanguageStore only, with no scheduler. This is the last
    // assignment, since nothing depends on it.
    this.currencyRepositoryProvider =
        TaxAirportRepositoryFactory.create(resourcesProvider, historyServiceProvider);
    this.currencyServiceProvider =
        dagger.internal.DoubleCheck.provider(ProvideTaxAirportSourceFactory.create(builder.appModule, currencyRepositoryProvider));
  }

  /* Guide package bindings */
  @Override
  public Moshi getMoshi() {
    // The four GuideComponent methods return cached guide providers, so repeated calls give the
    // same objects.
    return moshiProvider.get();
  }

  @Override
  public BannerProvider getBannerUseCase() {
    return bannerRepositoryProvider.get();
  }

  @Override
  public CategoryProvider getCategoryUseCase() {
    return articleRepositoryProvider.get();
  }

  @Override
  public ArticleProvider getArticleUseCase() {
    return articleSourceProvider.get();
  }

  /* App module bindings */
  @Override
  public Context context() {
    // Cached, so every call on one component returns the same Context.
    return contextProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public Scheduler uiScheduler() {
    // Nothing here caches the scheduler; the result is whatever AppModule's provider returns on
    // this call.
    return uiSchedulerProvider.get();
  }

  @Override
  public Scheduler executorScheduler() {
    return executorSchedulerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public UserPreferences userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public RetrofitFactory apiHolder() {
    // Returns the cached contract RetrofitFactory that the network-backed repositories share.
    return apiProvider.get();
  }

  @Override
  public QueryRemoteSource apiService() {
    return apiServiceProvider.get();
  }

  @Override
  public CalculatorStore apiRepository() {
    // Reads taxCalculatorProvider, which holds the CalculatorStore singleton.
    return taxCalculatorProvider.get();
  }

  @Override
  public PurchaseCountrySource taxRepository() {
    return taxRepositoryProvider.get();
  }

  @Override
  public CurrencySource cacheRepository() {
    return cacheRepositoryProvider.get();
  }

  @Override
  public RefundLocationSource taxSettings() {
    return taxSettingsProvider.get();
  }

  @Override
  public CurrencyRateSource rateRepository() {
    return rateServiceProvider.get();
  }

  @Override
  public SplashAdvertSource paymentRepository() {
    return paymentServiceProvider.get();
  }

  @Override
  public VersionSource receiptRepository() {
    return receiptServiceProvider.get();
  }

  @Override
  public LanguageStore historyRepository() {
    return historyServiceProvider.get();
  }

  @Override
  public FavoriteCurrencyStore reportRepository() {
    return reportServiceProvider.get();
  }

  @Override
  public SchedulerProvider appConfig() {
    // Unscoped, so each call asks AppModule for a SchedulerProvider again.
    return appConfigProvider.get();
  }

  @Override
  public AdvertSource syncRepository() {
    return syncServiceProvider.get();
  }

  @Override
  public AirportSource exportRepository() {
    // Returns the cached AirportSource built from the airport repository and the shared
    // LanguageStore.
    return airportSourceProvider.get();
  }

  @Override
  public UserApi2 notificationRepository() {
    return notificationServiceProvider.get();
  }

  @Override
  public RefundDao merchantLocator() {
    return merchantLocatorServiceProvider.get();
  }

  @Override
  public MerchantStorage merchantFormatter() {
    // Returns the cached MerchantStorage held in merchantServiceProvider.
    return merchantServiceProvider.get();
  }

  @Override
  public MerchantRepository merchantCalculator() {
    return merchantCalculatorProvider.get();
  }

  @Override
  public PurchaseState merchantSettings() {
    return merchantSettingsProvider.get();
  }

  @Override
  public PdfGenerator merchantRules() {
    // Returns the cached PdfGenerator from the di-package binding, not PdfGeneratorImpl's unscoped
    // provider.
    return merchantRulesServiceProvider.get();
  }

  @Override
  public UserInfoCountrySource taxRuleRepository() {
    return taxRuleServiceProvider.get();
  }

  @Override
  public com.priroza.tax.calculator.domain.repository.contract.TaxAirportSource currencyRepository() {
    // Reads currencyServiceProvider, the cached TaxAirportSource wrapper.
    return currencyServiceProvider.get();
  }

  /**
   * Collects the modules before construction.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * Example: builder().appModule(m).build() fills in a default NetworkModule and
     * RepositoryModule and succeeds, while builder().build() with no appModule throws
     * IllegalStateException. Every build() call returns a new component with its own cached
     * singletons, even from the same builder.
     */
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Required. checkNotNull rejects null here, so a null module fails at this call rather than in
     * build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. If it is never called, build() substitutes a new RepositoryModule.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = dagger.internal.Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Optional. If it is never called, build() substitutes a new NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = dagger.internal.Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
