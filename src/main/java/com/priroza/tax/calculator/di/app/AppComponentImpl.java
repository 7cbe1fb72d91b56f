/*
 * Builds the object graph for the app's activities. initialize and initializeSecondary turn core
 * AppComponent methods into providers, pass those through presenter, adapter, dialog and fragment
 * factories, and keep the resulting providers and members injectors in private fields. Each inject
 * method then hands an activity to its stored injector. Instances come only from Builder.build,
 * which requires both an ActivityModule and an AppComponent, and the two initialize methods must
 * run in that order because the second reads fields the first assigns. Only the two ActivityModule
 * providers are wrapped in DoubleCheck, so one FragmentActivity and one FragmentManager are cached
 * per component and shared by every consumer of those fields.
 */
package com.priroza.tax.calculator.di.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.priroza.tax.calculator.di.ActivityModule;
import com.priroza.tax.calculator.di.ActivityModule_ProvideActivityFactory;
import com.priroza.tax.calculator.di.ActivityModule_ProvideFragmentManagerFactory;
import com.priroza.tax.calculator.domain.parser.ExpressionParser;
import com.priroza.tax.calculator.domain.parser.ExpressionParserFactory;
import com.priroza.tax.calculator.domain.parser.ExpressionParserMembersInjector;
import com.priroza.tax.calculator.domain.parser.command.CalculatorFactory;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.presenter.AdvertPresenter;
import com.priroza.tax.calculator.presenter.AdvertPresenterFactory;
import com.priroza.tax.calculator.presenter.CountryCurrencyLanguageMembersInjector;
import com.priroza.tax.calculator.presenter.CountryCurrencyLanguagePresenter;
import com.priroza.tax.calculator.presenter.CountryCurrencyLanguagePresenterFactory;
import com.priroza.tax.calculator.presenter.CountryListPresenterFactory;
import com.priroza.tax.calculator.presenter.CountryListPresenterFactory2;
import com.priroza.tax.calculator.presenter.CountryPresenterFactory;
import com.priroza.tax.calculator.presenter.CurrencyListPresenter;
import com.priroza.tax.calculator.presenter.CurrencyListPresenter2;
import com.priroza.tax.calculator.presenter.CurrencyListPresenterFactory;
import com.priroza.tax.calculator.presenter.CurrencyListPresenterFactory2;
import com.priroza.tax.calculator.presenter.CurrencyRatePresenter;
import com.priroza.tax.calculator.presenter.CurrencyRatePresenterFactory;
import com.priroza.tax.calculator.presenter.LanguagePresenter;
import com.priroza.tax.calculator.presenter.LanguagePresenterFactory;
import com.priroza.tax.calculator.presenter.LocaleManager;
import com.priroza.tax.calculator.presenter.LocaleManagerFactory;
import com.priroza.tax.calculator.presenter.LocaleManagerMembersInjector;
import com.priroza.tax.calculator.presenter.LoginPresenter;
import com.priroza.tax.calculator.presenter.LoginPresenterFactory;
import com.priroza.tax.calculator.presenter.NewsPresenter;
import com.priroza.tax.calculator.presenter.PurchaseCountryListPresenter;
import com.priroza.tax.calculator.presenter.PurchaseCountryListPresenterFactory;
import com.priroza.tax.calculator.presenter.QrCodePresenterFactory;
import com.priroza.tax.calculator.presenter.RefundListPresenter;
import com.priroza.tax.calculator.presenter.RefundListPresenterFactory;
import com.priroza.tax.calculator.presenter.RefundListPresenterMembersInjector;
import com.priroza.tax.calculator.presenter.RefundLocationPresenter;
import com.priroza.tax.calculator.presenter.RefundLocationPresenterFactory;
import com.priroza.tax.calculator.presenter.RefundPresenter;
import com.priroza.tax.calculator.presenter.RefundPresenterFactory;
import com.priroza.tax.calculator.presenter.RefundPresenterMembersInjector;
import com.priroza.tax.calculator.presenter.RefundSubmitPresenter;
import com.priroza.tax.calculator.presenter.ReservationPresenterFactory;
import com.priroza.tax.calculator.presenter.SplashPresenter;
import com.priroza.tax.calculator.presenter.SplashPresenter2;
import com.priroza.tax.calculator.presenter.SplashPresenterFactory;
import com.priroza.tax.calculator.presenter.SplashPresenterMembersInjector;
import com.priroza.tax.calculator.presenter.TaxPresenterFactory;
import com.priroza.tax.calculator.presenter.TaxRefundPresenter;
import com.priroza.tax.calculator.presenter.UserInfoEditPresenter;
import com.priroza.tax.calculator.presenter.UserInfoEditPresenterFactory;
import com.priroza.tax.calculator.presenter.UserInfoPresenter;
import com.priroza.tax.calculator.presenter.UserInfoPresenterFactory;
import com.priroza.tax.calculator.navigation.FragmentNavigator;
import com.priroza.tax.calculator.navigation.FragmentNavigatorFactory;
import com.priroza.tax.calculator.navigation.FragmentNavigatorMembersInjector;
import com.priroza.tax.calculator.navigation.PermissionHelper;
import com.priroza.tax.calculator.navigation.PermissionHelperFactory;
import com.priroza.tax.calculator.domain.repository.contract.AdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.CalculatorStore;
import com.priroza.tax.calculator.domain.repository.contract.CurrencyRateSource;
import com.priroza.tax.calculator.domain.repository.contract.CurrencySource;
import com.priroza.tax.calculator.domain.repository.contract.FavoriteCurrencyStore;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.QueryRemoteSource;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;
import com.priroza.tax.calculator.domain.repository.contract.RefundLocationSource;
import com.priroza.tax.calculator.domain.repository.contract.SplashAdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.TaxAirportSource;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;
import com.priroza.tax.calculator.domain.repository.contract.UserInfoCountrySource;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.guide.ShoppingGuideFragment;
import com.priroza.tax.calculator.guide.ShoppingGuideFragmentFactory;
import com.priroza.tax.calculator.guide.GuideFragmentMembersInjector;
import com.priroza.tax.calculator.guide.domain.provider.ArticleProvider;
import com.priroza.tax.calculator.guide.domain.provider.BannerProvider;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProvider;
import com.priroza.tax.calculator.guide.presenter.ShoppingGuidePresenter;
import com.priroza.tax.calculator.guide.presenter.ShoppingGuidePresenterFactory;
import com.priroza.tax.calculator.merchant.domain.MerchantRepository;
import com.priroza.tax.calculator.merchant.domain.MerchantStorage;
import com.priroza.tax.calculator.merchant.domain.PdfGenerator;
import com.priroza.tax.calculator.merchant.domain.PurchaseState;
import com.priroza.tax.calculator.merchant.presenter.AccountPresenterFactory;
import com.priroza.tax.calculator.merchant.presenter.CheckoutPresenterFactory;
import com.priroza.tax.calculator.merchant.presenter.MerchantPresenter;
import com.priroza.tax.calculator.merchant.presenter.PurchasePresenter;
import com.priroza.tax.calculator.merchant.presenter.PurchasePresenterFactory;
import com.priroza.tax.calculator.merchant.view.MerchantAccountFragment;
import com.priroza.tax.calculator.merchant.view.MerchantAccountFragmentFactory;
import com.priroza.tax.calculator.merchant.view.MerchantAccountFragmentMembersInjector;
import com.priroza.tax.calculator.merchant.view.MerchantCreateApplicationFragment;
import com.priroza.tax.calculator.merchant.view.MerchantCreateApplicationFragmentFactory;
import com.priroza.tax.calculator.merchant.view.MerchantCreateApplicationFragmentMembersInjector;
import com.priroza.tax.calculator.merchant.view.MerchantHighRefundFragment;
import com.priroza.tax.calculator.merchant.view.MerchantHighRefundFragmentFactory;
import com.priroza.tax.calculator.merchant.view.MerchantHighRefundFragmentMembersInjector;
import com.priroza.tax.calculator.merchant.view.MerchantLoginActivity;
import com.priroza.tax.calculator.merchant.view.MerchantLoginActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.AboutActivity;
import com.priroza.tax.calculator.ui.activities.AboutActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.ImprintActivity;
import com.priroza.tax.calculator.ui.activities.ImprintActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.LoginActivity;
import com.priroza.tax.calculator.ui.activities.LoginActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.activities.MainActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.QRCodeActivity;
import com.priroza.tax.calculator.ui.activities.QRCodeActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.ReservationActivity;
import com.priroza.tax.calculator.ui.activities.ReservationActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.SelectCurrencyActivity;
import com.priroza.tax.calculator.ui.activities.SelectCurrencyActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.SettingsActivity;
import com.priroza.tax.calculator.ui.activities.SettingsActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.SplashActivity;
import com.priroza.tax.calculator.ui.activities.SplashActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.UserDetailInfoActivity;
import com.priroza.tax.calculator.ui.activities.UserDetailInfoActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.UserTaxInfoActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.UserTaxInfoActivty;
import com.priroza.tax.calculator.ui.activities.UserTaxListActivity;
import com.priroza.tax.calculator.ui.activities.UserTaxListActivityMembersInjector;
import com.priroza.tax.calculator.ui.activities.WebViewActivity;
import com.priroza.tax.calculator.ui.activities.WebViewActivityMembersInjector;
import com.priroza.tax.calculator.ui.adapters.CountrySearchAdapter;
import com.priroza.tax.calculator.ui.adapters.CountrySearchAdapterFactory;
import com.priroza.tax.calculator.ui.adapters.CurrencyAdapter;
import com.priroza.tax.calculator.ui.adapters.CurrencyAdapterFactory;
import com.priroza.tax.calculator.ui.adapters.LanguageAdapter;
import com.priroza.tax.calculator.ui.adapters.LanguageAdapterFactory;
import com.priroza.tax.calculator.ui.adapters.PartnerAdvertListAdapter;
import com.priroza.tax.calculator.ui.adapters.PartnerAdvertListAdapterFactory;
import com.priroza.tax.calculator.ui.adapters.PurchaseCountryAdapter;
import com.priroza.tax.calculator.ui.adapters.PurchaseCountryAdapterFactory;
import com.priroza.tax.calculator.ui.adapters.SearchCurrencyDialogAdapter;
import com.priroza.tax.calculator.ui.adapters.SearchCurrencyDialogAdapterFactory;
import com.priroza.tax.calculator.ui.adapters.TaxCountryFilterAdapter;
import com.priroza.tax.calculator.ui.adapters.TaxCountryFilterAdapterFactory;
import com.priroza.tax.calculator.ui.adapters.TaxTravelFilterAdapter;
import com.priroza.tax.calculator.ui.adapters.TaxTravelFilterAdapterFactory;
import com.priroza.tax.calculator.ui.adapters.TaxTravelFilterAdapterMembersInjector;
import com.priroza.tax.calculator.ui.adapters.UserInfoCountryDialogAdapter;
import com.priroza.tax.calculator.ui.adapters.UserInfoCountryDialogAdapterFactory;
import com.priroza.tax.calculator.ui.adapters.UserInfoCountrySearchResultAdapter;
import com.priroza.tax.calculator.ui.adapters.UserInfoCountrySearchResultAdapterFactory;
import com.priroza.tax.calculator.ui.dialog.CurrencyDialog;
import com.priroza.tax.calculator.ui.dialog.CurrencyDialogFactory;
import com.priroza.tax.calculator.ui.dialog.LanguageDialog;
import com.priroza.tax.calculator.ui.dialog.LanguageDialogFactory;
import com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog;
import com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialogFactory;
import com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialog;
import com.priroza.tax.calculator.ui.dialog.SecondaryCountryDialogFactory;
import com.priroza.tax.calculator.ui.dialog.UserInfoCountryDialog;
import com.priroza.tax.calculator.ui.dialog.UserInfoCountryDialogFactory;
import com.priroza.tax.calculator.ui.fragments.AboutFragment;
import com.priroza.tax.calculator.ui.fragments.AboutFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.AboutFragment_MembersInjector;
import com.priroza.tax.calculator.ui.fragments.CalculatorFragment;
import com.priroza.tax.calculator.ui.fragments.CalculatorFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.CalculatorFragment_MembersInjector;
import com.priroza.tax.calculator.ui.fragments.CurrencyRateFragment;
import com.priroza.tax.calculator.ui.fragments.CurrencyRateFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.CurrencyRateFragment_MembersInjector;
import com.priroza.tax.calculator.ui.fragments.LanguageHelpFragment;
import com.priroza.tax.calculator.ui.fragments.LanguageHelpFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.LanguageHelpFragment_MembersInjector;
import com.priroza.tax.calculator.ui.fragments.PartnerListFragment;
import com.priroza.tax.calculator.ui.fragments.PartnerListFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.PartnerListFragment_MembersInjector;
import com.priroza.tax.calculator.ui.fragments.RefundLocationListFragment;
import com.priroza.tax.calculator.ui.fragments.RefundLocationListFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.RefundLocationListFragment_MembersInjector;
import com.priroza.tax.calculator.ui.fragments.ReservationFragment;
import com.priroza.tax.calculator.ui.fragments.ReservationFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.ReservationFragment_MembersInjector;
import com.priroza.tax.calculator.ui.fragments.SelectCurrencyFragment;
import com.priroza.tax.calculator.ui.fragments.SelectCurrencyFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.SelectCurrencyFragmentInjector;
import com.priroza.tax.calculator.ui.fragments.SettingsFragment;
import com.priroza.tax.calculator.ui.fragments.SettingsFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.SettingsFragmentInjector;
import com.priroza.tax.calculator.ui.fragments.UserCenterFragment;
import com.priroza.tax.calculator.ui.fragments.UserCenterFragmentFactory;
import com.priroza.tax.calculator.ui.fragments.UserCenterFragmentInjector;
import com.priroza.tax.calculator.ui.views.CurrencyPresenter;
import com.priroza.tax.calculator.ui.views.CurrencyPresenterFactory;
import com.priroza.tax.calculator.ui.views.NavigationDrawerPresenter;
import com.priroza.tax.calculator.ui.views.NavigationDrawerPresenterFactory;
import com.priroza.tax.calculator.ui.views.NavigationDrawerPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/** Activity-scoped component that wires activities, fragments and presenters to the core component. */
public final class AppComponentImpl implements ApplicationComponent {
  /**
   * The purchase-country dialog and the secondary-country dialog both receive this same provider
   * object for their search adapter, so it must be assigned before either dialog factory is
   * called.
   */
  private Provider<CountrySearchAdapter> countrySearchAdapterProvider;

  /**
   * Handed to the calculator fragment, merchant account fragment, settings fragment and settings
   * activity injectors. It is built from the cached FragmentActivity provider,
   * countryListPresenter2Provider and countrySearchAdapterProvider, so it has to be assigned after
   * all three of them.
   */
  private Provider<PurchaseCountryDialog> purchaseCountryDialogProvider;

  /**
   * Fragments follow a two-step pattern: a MembersInjector that holds the fragment's dependency
   * providers, then a Provider created from that injector. Only the provider reaches
   * MainActivity's injector.
   */
  private MembersInjector<CalculatorFragment> calculatorFragmentMembersInjector;

  private Provider<CalculatorFragment> calculatorFragmentProvider;

  private Provider<CurrencyPresenter> currencyPresenterProvider;

  /**
   * Filled from the core component's taxSettings() each time get() is called. Nothing in this
   * class caches the result.
   */
  private Provider<RefundLocationSource> refundLocationSourceProvider;

  private Provider<RefundLocationPresenter> refundLocationPresenterProvider;

  private MembersInjector<RefundLocationListFragment> refundLocationListFragmentMembersInjector;

  private Provider<RefundLocationListFragment> refundLocationListFragmentProvider;

  /**
   * LocaleManager's member injection needs only Resources. Its provider is reused by
   * MainActivity's injector, the checkout presenter factory and the country/currency/language
   * presenter injector.
   */
  private MembersInjector<LocaleManager> localeManagerMembersInjector;

  private Provider<LocaleManager> localeManagerProvider;

  /**
   * Resolved from reportRepository(). The currency rate presenter and the currency list presenter
   * read favourite currencies through this same provider.
   */
  private Provider<FavoriteCurrencyStore> favoriteCurrencyStoreProvider;

  private Provider<CurrencyRatePresenter> currencyRatePresenterProvider;

  private MembersInjector<CurrencyRateFragment> currencyRateFragmentMembersInjector;

  private Provider<CurrencyRateFragment> currencyRateFragmentProvider;

  /**
   * Built from the cached FragmentActivity provider, so the permission helper works with the same
   * activity instance as the dialogs and fragments of this component.
   */
  private Provider<PermissionHelper> permissionHelperProvider;

  /**
   * FragmentNavigator is injected with the cached FragmentManager held in loaderManagerProvider,
   * not with the FragmentActivity.
   */
  private MembersInjector<FragmentNavigator> fragmentNavigatorMembersInjector;

  private Provider<FragmentNavigator> fragmentNavigatorProvider;

  private MembersInjector<LanguageHelpFragment> languageHelpFragmentMembersInjector;

  private Provider<LanguageHelpFragment> languageHelpFragmentProvider;

  private Provider<AdvertPresenter> advertPresenterProvider;

  private Provider<PartnerAdvertListAdapter> partnerAdvertListAdapterProvider;

  private MembersInjector<PartnerListFragment> partnerListFragmentMembersInjector;

  private Provider<PartnerListFragment> partnerListFragmentProvider;

  /**
   * Resolved from merchantLocator(). It is shared by the refund submit, refund list and refund
   * presenters.
   */
  private Provider<RefundDao> refundDaoProvider;

  /**
   * Resolved from currencyRepository(). Its only consumer here is the refund submit presenter.
   */
  private Provider<TaxAirportSource> taxAirportSourceProvider;

  /**
   * Typed as RefundSubmitPresenter but created by CountryListPresenterFactory. ReservationFragment
   * and ReservationActivity injectors both receive this provider.
   */
  private Provider<RefundSubmitPresenter> refundSubmitPresenterProvider;

  private Provider<PurchaseCountryListPresenter> purchaseCountryListPresenterProvider;

  private Provider<SecondaryCountryDialog> secondaryCountryDialogProvider;

  private MembersInjector<ReservationFragment> reservationFragmentMembersInjector;

  private Provider<ReservationFragment> reservationFragmentProvider;

  /**
   * Resolved from notificationRepository(). It feeds the user info, login and user info edit
   * presenters.
   */
  private Provider<UserApi2> userApiProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<UserCenterFragment> userCenterFragmentMembersInjector;

  private Provider<UserCenterFragment> userCenterFragmentProvider;

  private Provider<CurrencyAdapter> currencyAdapterProvider;

  private Provider<CurrencyListPresenter2> currencyListPresenter2Provider;

  private Provider<SearchCurrencyDialogAdapter> searchCurrencyDialogAdapterProvider;

  private Provider<CurrencyDialog> currencyDialogProvider;

  private Provider<LanguageAdapter> languageAdapterProvider;

  private Provider<LanguagePresenter> languagePresenterProvider;

  private Provider<LanguageDialog> languageDialogProvider;

  /**
   * Resolved from merchantCalculator(). It is shared by the checkout, purchase, account and
   * merchant login presenter factories.
   */
  private Provider<MerchantRepository> merchantRepositoryProvider;

  /**
   * Resolved from merchantFormatter(). It is passed to the checkout, purchase and account
   * presenter factories alongside merchantRepositoryProvider.
   */
  private Provider<MerchantStorage> merchantStorageProvider;

  private Provider<MerchantPresenter> merchantPresenterProvider;

  private MembersInjector<MerchantAccountFragment> merchantAccountFragmentMembersInjector;

  private Provider<MerchantAccountFragment> merchantAccountFragmentProvider;

  /**
   * Resolved from merchantSettings(). Both the purchase presenter and the account presenter read
   * it.
   */
  private Provider<PurchaseState> purchaseStateProvider;

  /**
   * Resolved from merchantRules(). Only the purchase presenter factory consumes it.
   */
  private Provider<PdfGenerator> pdfGeneratorProvider;

  private Provider<PurchasePresenter> purchasePresenterProvider;

  private MembersInjector<MerchantCreateApplicationFragment>
      merchantCreateApplicationFragmentMembersInjector;

  private Provider<MerchantCreateApplicationFragment> merchantCreateApplicationFragmentProvider;

  /**
   * Created by AccountPresenterFactory and injected only into MerchantHighRefundFragment.
   */
  private Provider<com.priroza.tax.calculator.merchant.presenter.MerchantPresenter2>
      merchantPresenter2Provider;

  private MembersInjector<MerchantHighRefundFragment> merchantHighRefundFragmentMembersInjector;

  private Provider<MerchantHighRefundFragment> merchantHighRefundFragmentProvider;

  /**
   * The three guide bindings come from getBannerUseCase(), getCategoryUseCase() and
   * getArticleUseCase() respectively, and all three feed the shopping guide presenter.
   */
  private Provider<BannerProvider> bannerProvider;

  private Provider<CategoryProvider> categoryProvider;

  private Provider<ArticleProvider> articleProvider;

  private Provider<ShoppingGuidePresenter> shoppingGuidePresenterProvider;

  private MembersInjector<ShoppingGuideFragment> shoppingGuideFragmentMembersInjector;

  private Provider<ShoppingGuideFragment> shoppingGuideFragmentProvider;

  private MembersInjector<CountryCurrencyLanguagePresenter>
      countryCurrencyLanguagePresenterMembersInjector;

  private Provider<CountryCurrencyLanguagePresenter> countryCurrencyLanguagePresenterProvider;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private Provider<SettingsFragment> settingsFragmentProvider;

  /**
   * Holds a Provider of SplashPresenter created by ReservationPresenterFactory. AboutFragment and
   * AboutActivity injectors both share it.
   */
  private Provider<SplashPresenter> aboutPresenterProvider;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private Provider<AboutFragment> aboutFragmentProvider;

  /**
   * Receives the fragment providers assigned earlier in initialize, so it is one of the last
   * fields set there.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<CurrencySource> currencySourceProvider;

  private Provider<CurrencyListPresenter> currencyListPresenterProvider;

  private MembersInjector<SelectCurrencyFragment> selectCurrencyFragmentMembersInjector;

  private Provider<SelectCurrencyFragment> selectCurrencyFragmentProvider;

  private MembersInjector<SelectCurrencyActivity> selectCurrencyActivityMembersInjector;

  private MembersInjector<ImprintActivity> imprintActivityMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Resolved from historyRepository(). The LanguageStore it yields goes to many presenters,
   * adapters and activity injectors throughout both initialize methods.
   */
  private Provider<LanguageStore> languageRepositoryProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<QRCodeActivity> qrCodeActivityMembersInjector;

  private Provider<UserInfoEditPresenter> userInfoEditPresenterProvider;

  private Provider<UserInfoCountryDialogAdapter> userInfoCountryDialogAdapterProvider;

  private Provider<UserInfoCountrySource> userInfoCountrySourceProvider;

  private Provider<UserInfoCountrySearchResultAdapter> userInfoCountrySearchResultAdapterProvider;

  private Provider<com.priroza.tax.calculator.presenter.CountryListPresenter>
      countryListPresenterProvider;

  private Provider<UserInfoCountryDialog> userInfoCountryDialogProvider;

  private MembersInjector<UserDetailInfoActivity> userDetailInfoActivityMembersInjector;

  private Provider<TaxCountryFilterAdapter> taxCountryFilterAdapterProvider;

  private MembersInjector<TaxTravelFilterAdapter> taxTravelFilterAdapterMembersInjector;

  private Provider<TaxTravelFilterAdapter> taxTravelFilterAdapterProvider;

  private MembersInjector<RefundListPresenter> refundListPresenterMembersInjector;

  private Provider<RefundListPresenter> refundListPresenterProvider;

  private MembersInjector<UserTaxListActivity> userTaxListActivityMembersInjector;

  private MembersInjector<RefundPresenter> refundPresenterMembersInjector;

  private Provider<RefundPresenter> refundPresenterProvider;

  private MembersInjector<UserTaxInfoActivty> userTaxInfoActivityMembersInjector;

  private MembersInjector<ReservationActivity> reservationActivityMembersInjector;

  private Provider<com.priroza.tax.calculator.merchant.presenter.LoginPresenter>
      merchantLoginPresenterProvider;

  private MembersInjector<MerchantLoginActivity> merchantLoginActivityMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  /**
   * Needs only the LanguageStore provider and is passed as the first argument to
   * SplashPresenterFactory.create.
   */
  private MembersInjector<SplashPresenter2> splashPresenter2MembersInjector;

  /**
   * Resolved from resources(). Presenters that build display text and LocaleManager receive it.
   */
  private Provider<Resources> resourcesProvider;

  /**
   * Resolved from paymentRepository(). The splash presenter is its only consumer.
   */
  private Provider<SplashAdvertSource> splashAdvertSourceProvider;

  /**
   * Resolved from receiptRepository(). It is shared by the splash, navigation drawer, user info
   * and about presenters.
   */
  private Provider<VersionSource> versionSourceProvider;

  /**
   * The UI scheduler comes from uiScheduler(), while ioSchedulerProvider comes from
   * executorScheduler(). The splash, tax refund, currency rate and currency list presenters take
   * both; others take schedulerProvider instead.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<SplashPresenter2> splashPresenter2Provider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<AdvertSource> advertSourceProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  private MembersInjector<NavigationDrawerPresenter> navigationDrawerPresenterMembersInjector;

  /**
   * Supplies the FragmentActivity from ActivityModule, cached by DoubleCheck. getFragmentManager()
   * returns its value.
   */
  private Provider<FragmentActivity> fragmentManagerProvider;

  private Provider<NavigationDrawerPresenter> navigationDrawerPresenterProvider;

  /**
   * Supplies the FragmentManager from ActivityModule, cached by DoubleCheck. getMoshi() returns
   * its value.
   */
  private Provider<FragmentManager> loaderManagerProvider;

  /**
   * Resolved from context(). Fragment injectors and the currency presenter take it.
   */
  private Provider<Context> contextProvider;

  /**
   * Injected with the calculator from CalculatorFactory. The resulting parser provider is shared
   * by the tax refund and currency rate presenters.
   */
  private MembersInjector<ExpressionParser> expressionParserMembersInjector;

  private Provider<ExpressionParser> expressionParserProvider;

  /**
   * Resolved from apiService(). It is consumed by the tax refund and currency rate presenters.
   */
  private Provider<QueryRemoteSource> queryRemoteSourceProvider;

  /**
   * Resolved from apiRepository(). It is read by presenter factories and by the refund list and
   * refund presenter injectors.
   */
  private Provider<CalculatorStore> calculatorStoreProvider;

  /**
   * Resolved from rateRepository(). Only the tax refund presenter factory takes it.
   */
  private Provider<CurrencyRateSource> currencyRateSourceProvider;

  private Provider<TaxRefundPresenter> taxRefundPresenterProvider;

  private Provider<PurchaseCountryAdapter> purchaseCountryAdapterProvider;

  /**
   * Resolved from appConfig(). Presenters that take a single SchedulerProvider instead of two
   * Scheduler providers receive it.
   */
  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<com.priroza.tax.calculator.presenter.CountryListPresenter2>
      countryListPresenter2Provider;

  /**
   * The constructor is private, and in this class only Builder.build calls it, after checking both
   * dependencies. The assert takes effect only when assertions are enabled.
   */
  private AppComponentImpl(Builder builder) {
    assert builder != null;
    // initialize must come first. initializeSecondary passes fields such as contextProvider,
    // userApiProvider, refundDaoProvider and secondaryCountryDialogProvider into create calls, and
    // Java would hand over null for any field not yet assigned.
    initialize(builder);
    initializeSecondary(builder);
  }

  /**
   * Returns a fresh Builder with neither dependency set, so activityModule and appComponent must
   * both be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order: each create call receives the current value of the fields
   * it names, so every field must be assigned above any line that passes it on. For example,
   * splashPresenter2Provider is built only after the resources, splash advert, version and both
   * scheduler providers exist. No core component method runs here, because the anonymous factories
   * call the component only when get() is invoked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Core-component bindings all share one shape: an anonymous Factory copies
    // builder.coreComponent into a final field while initialize runs, and get() asks that
    // component again on every call.
    this.languageRepositoryProvider =
        new Factory<LanguageStore>() {
          // Capturing the reference now means a later appComponent call on the same Builder does
          // not change this factory.
          private final AppComponent component = builder.coreComponent;

          @Override
          public LanguageStore get() {
            // Preconditions.checkNotNull throws a NullPointerException with this message if the
            // component returns null, so a missing binding fails when get() is called, not when
            // this component is built.
            return Preconditions.checkNotNull(
                component.historyRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The splash presenter's injected fields need only the LanguageStore.
    this.splashPresenter2MembersInjector =
        SplashPresenterMembersInjector.create(languageRepositoryProvider);

    this.resourcesProvider =
        new Factory<Resources>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                component.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.splashAdvertSourceProvider =
        new Factory<SplashAdvertSource>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public SplashAdvertSource get() {
            return Preconditions.checkNotNull(
                component.paymentRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versionSourceProvider =
        new Factory<VersionSource>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public VersionSource get() {
            return Preconditions.checkNotNull(
                component.receiptRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.uiSchedulerProvider =
        new Factory<Scheduler>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ioSchedulerProvider =
        new Factory<Scheduler>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                component.executorScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // SplashPresenterFactory gets the injector plus five providers. Every one of them must already
    // be assigned above this line, which is why both scheduler factories come first.
    this.splashPresenter2Provider =
        SplashPresenterFactory.create(
            splashPresenter2MembersInjector,
            resourcesProvider,
            splashAdvertSourceProvider,
            versionSourceProvider,
            uiSchedulerProvider,
            ioSchedulerProvider);

    // Used by inject(SplashActivity).
    this.splashActivityMembersInjector =
        SplashActivityMembersInjector.create(splashPresenter2Provider);

    // Resolved from syncRepository(). Both TaxPresenterFactory and AdvertPresenterFactory read it.
    this.advertSourceProvider =
        new Factory<AdvertSource>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public AdvertSource get() {
            return Preconditions.checkNotNull(
                component.syncRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The NewsPresenter provider is created by TaxPresenterFactory from the advert source. Its
    // only consumer is the navigation drawer injector below.
    this.newsPresenterProvider = TaxPresenterFactory.create(advertSourceProvider);

    // The drawer presenter's injected fields need the version source, the news presenter and the
    // LanguageStore.
    this.navigationDrawerPresenterMembersInjector =
        NavigationDrawerPresenterMembersInjector.create(
            versionSourceProvider, newsPresenterProvider, languageRepositoryProvider);

    // DoubleCheck.provider memoises the module's result: the first get() calls into
    // ActivityModule, and every later get() on this component returns that same FragmentActivity.
    // Dialogs, fragments and helpers built below all share it.
    this.fragmentManagerProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.appModule));

    this.navigationDrawerPresenterProvider =
        NavigationDrawerPresenterFactory.create(
            navigationDrawerPresenterMembersInjector, fragmentManagerProvider);

    // The same caching applies to the module's FragmentManager, so MainActivity,
    // SelectCurrencyActivity and FragmentNavigator see one instance.
    this.loaderManagerProvider =
        DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(builder.appModule));

    // Wraps the core component's context() in the same lazily checked pattern as the other core
    // bindings.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                component.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // CalculatorFactory.create() takes no arguments, so the parser's injected calculator depends
    // on nothing else in this component.
    this.expressionParserMembersInjector =
        ExpressionParserMembersInjector.create(CalculatorFactory.create());

    // The parser provider is built from the injector above and shared by two presenters.
    this.expressionParserProvider = ExpressionParserFactory.create(expressionParserMembersInjector);

    this.queryRemoteSourceProvider =
        new Factory<QueryRemoteSource>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public QueryRemoteSource get() {
            return Preconditions.checkNotNull(
                component.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.calculatorStoreProvider =
        new Factory<CalculatorStore>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public CalculatorStore get() {
            return Preconditions.checkNotNull(
                component.apiRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.currencyRateSourceProvider =
        new Factory<CurrencyRateSource>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public CurrencyRateSource get() {
            return Preconditions.checkNotNull(
                component.rateRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the parser, remote source, store, rate source and both schedulers. The calculator
    // fragment injector is its only consumer.
    this.taxRefundPresenterProvider =
        com.priroza.tax.calculator.presenter.TaxRefundPresenterFactory.create(
            expressionParserProvider,
            queryRemoteSourceProvider,
            calculatorStoreProvider,
            currencyRateSourceProvider,
            uiSchedulerProvider,
            ioSchedulerProvider);

    // MembersInjectors.noOp() injects nothing, and the factory takes no other providers, so this
    // adapter receives no dependencies from this component.
    this.purchaseCountryAdapterProvider =
        PurchaseCountryAdapterFactory.create(MembersInjectors.noOp());

    // Types the appConfig() result as SchedulerProvider for presenters that take a single
    // scheduler source.
    this.schedulerProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                component.appConfig(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Shares purchaseCountryAdapterProvider with purchaseCountryListPresenterProvider, assigned
    // later with the same five providers.
    this.countryListPresenter2Provider =
        CountryListPresenterFactory2.create(
            resourcesProvider,
            purchaseCountryAdapterProvider,
            calculatorStoreProvider,
            languageRepositoryProvider,
            schedulerProvider);

    // The adapter injector is a no-op; this provider is shared by two dialogs.
    this.countrySearchAdapterProvider = CountrySearchAdapterFactory.create(MembersInjectors.noOp());

    // Dialogs get a no-op members injector and receive everything through the factory. This one
    // takes the cached FragmentActivity, countryListPresenter2Provider and the shared search
    // adapter.
    this.purchaseCountryDialogProvider =
        PurchaseCountryDialogFactory.create(
            MembersInjectors.noOp(),
            fragmentManagerProvider,
            countryListPresenter2Provider,
            countrySearchAdapterProvider);

    // The calculator fragment gets the context, the tax refund presenter and the purchase-country
    // dialog.
    this.calculatorFragmentMembersInjector =
        CalculatorFragment_MembersInjector.create(
            contextProvider, taxRefundPresenterProvider, purchaseCountryDialogProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.calculatorFragmentProvider =
        CalculatorFragmentFactory.create(calculatorFragmentMembersInjector);

    // Takes only the context. The refund location list fragment and the select currency fragment
    // both use it.
    this.currencyPresenterProvider =
        CurrencyPresenterFactory.create(MembersInjectors.noOp(), contextProvider);

    // Resolved from taxSettings(), as noted at the field.
    this.refundLocationSourceProvider =
        new Factory<RefundLocationSource>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public RefundLocationSource get() {
            return Preconditions.checkNotNull(
                component.taxSettings(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes resources, the refund location source and the single SchedulerProvider.
    this.refundLocationPresenterProvider =
        RefundLocationPresenterFactory.create(
            resourcesProvider, refundLocationSourceProvider, schedulerProvider);

    // Arguments are positional and must follow the parameter order of
    // RefundLocationListFragment_MembersInjector.create.
    this.refundLocationListFragmentMembersInjector =
        RefundLocationListFragment_MembersInjector.create(
            contextProvider,
            fragmentManagerProvider,
            currencyPresenterProvider,
            refundLocationPresenterProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.refundLocationListFragmentProvider =
        RefundLocationListFragmentFactory.create(refundLocationListFragmentMembersInjector);

    // Must precede localeManagerProvider, which wraps this injector.
    this.localeManagerMembersInjector = LocaleManagerMembersInjector.create(resourcesProvider);

    // Reused by MainActivity, the checkout presenter and the country/currency/language presenter
    // injector.
    this.localeManagerProvider = LocaleManagerFactory.create(localeManagerMembersInjector);

    // Resolved from reportRepository(), as noted at the field.
    this.favoriteCurrencyStoreProvider =
        new Factory<FavoriteCurrencyStore>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public FavoriteCurrencyStore get() {
            return Preconditions.checkNotNull(
                component.reportRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Reuses the same expressionParserProvider as the tax refund presenter, along with the store,
    // remote source and both schedulers.
    this.currencyRatePresenterProvider =
        CurrencyRatePresenterFactory.create(
            favoriteCurrencyStoreProvider,
            calculatorStoreProvider,
            queryRemoteSourceProvider,
            expressionParserProvider,
            uiSchedulerProvider,
            ioSchedulerProvider);

    // The currency rate fragment gets the context and the currency rate presenter.
    this.currencyRateFragmentMembersInjector =
        CurrencyRateFragment_MembersInjector.create(contextProvider, currencyRatePresenterProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.currencyRateFragmentProvider =
        CurrencyRateFragmentFactory.create(currencyRateFragmentMembersInjector);

    // Built on the cached FragmentActivity, so permission requests go through the activity this
    // component was built for.
    this.permissionHelperProvider = PermissionHelperFactory.create(fragmentManagerProvider);

    // Takes the cached FragmentManager held in loaderManagerProvider.
    this.fragmentNavigatorMembersInjector = FragmentNavigatorMembersInjector.create(loaderManagerProvider);

    // Wraps the injector above; MainActivity's injector receives this provider.
    this.fragmentNavigatorProvider = FragmentNavigatorFactory.create(fragmentNavigatorMembersInjector);

    // The language help fragment needs only the LanguageStore.
    this.languageHelpFragmentMembersInjector = LanguageHelpFragment_MembersInjector.create(languageRepositoryProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.languageHelpFragmentProvider = LanguageHelpFragmentFactory.create(languageHelpFragmentMembersInjector);

    // Built from the same advert source as newsPresenterProvider.
    this.advertPresenterProvider = AdvertPresenterFactory.create(advertSourceProvider);

    // Created with a no-op injector and no other providers.
    this.partnerAdvertListAdapterProvider = PartnerAdvertListAdapterFactory.create(MembersInjectors.noOp());

    // The partner list fragment gets the context, the cached activity, the advert presenter and
    // the partner advert adapter.
    this.partnerListFragmentMembersInjector =
        PartnerListFragment_MembersInjector.create(
            contextProvider,
            fragmentManagerProvider,
            advertPresenterProvider,
            partnerAdvertListAdapterProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.partnerListFragmentProvider = PartnerListFragmentFactory.create(partnerListFragmentMembersInjector);

    // Resolved from merchantLocator(), as noted at the field.
    this.refundDaoProvider =
        new Factory<RefundDao>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public RefundDao get() {
            return Preconditions.checkNotNull(
                component.merchantLocator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Resolved from currencyRepository(), as noted at the field.
    this.taxAirportSourceProvider =
        new Factory<TaxAirportSource>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public TaxAirportSource get() {
            return Preconditions.checkNotNull(
                component.currencyRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created by CountryListPresenterFactory from resources, the refund DAO, the tax airport
    // source and the LanguageStore.
    this.refundSubmitPresenterProvider =
        CountryListPresenterFactory.create(
            resourcesProvider,
            refundDaoProvider,
            taxAirportSourceProvider,
            languageRepositoryProvider);

    // Receives exactly the same five providers as countryListPresenter2Provider, but through
    // PurchaseCountryListPresenterFactory. The secondary-country dialog uses this presenter; the
    // purchase-country dialog uses the other.
    this.purchaseCountryListPresenterProvider =
        PurchaseCountryListPresenterFactory.create(
            resourcesProvider,
            purchaseCountryAdapterProvider,
            calculatorStoreProvider,
            languageRepositoryProvider,
            schedulerProvider);

    // Shared by the ReservationFragment, UserTaxInfoActivty and ReservationActivity injectors.
    this.secondaryCountryDialogProvider =
        SecondaryCountryDialogFactory.create(
            MembersInjectors.noOp(),
            fragmentManagerProvider,
            purchaseCountryListPresenterProvider,
            countrySearchAdapterProvider);

    // Arguments are positional and follow ReservationFragment_MembersInjector.create, which takes
    // the context last.
    this.reservationFragmentMembersInjector =
        ReservationFragment_MembersInjector.create(
            refundSubmitPresenterProvider, secondaryCountryDialogProvider, contextProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.reservationFragmentProvider = ReservationFragmentFactory.create(reservationFragmentMembersInjector);

    // Resolved from notificationRepository(), as noted at the field.
    this.userApiProvider =
        new Factory<UserApi2>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public UserApi2 get() {
            return Preconditions.checkNotNull(
                component.notificationRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the version source with the user API.
    this.userInfoPresenterProvider =
        UserInfoPresenterFactory.create(versionSourceProvider, userApiProvider);

    // The user center fragment gets the context and the user info presenter.
    this.userCenterFragmentMembersInjector =
        UserCenterFragmentInjector.create(contextProvider, userInfoPresenterProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.userCenterFragmentProvider = UserCenterFragmentFactory.create(userCenterFragmentMembersInjector);

    // Created with a no-op injector and no other providers.
    this.currencyAdapterProvider = CurrencyAdapterFactory.create(MembersInjectors.noOp());

    // Follows the same five-provider shape as the country list presenters, with the currency
    // adapter in place of the country adapter.
    this.currencyListPresenter2Provider =
        CurrencyListPresenterFactory2.create(
            resourcesProvider,
            currencyAdapterProvider,
            calculatorStoreProvider,
            languageRepositoryProvider,
            schedulerProvider);

    // Created with a no-op injector and no other providers.
    this.searchCurrencyDialogAdapterProvider = SearchCurrencyDialogAdapterFactory.create(MembersInjectors.noOp());

    // The currency dialog takes the cached activity, the currency list presenter and the search
    // adapter. The merchant account fragment and the settings screens share it.
    this.currencyDialogProvider =
        CurrencyDialogFactory.create(
            MembersInjectors.noOp(),
            fragmentManagerProvider,
            currencyListPresenter2Provider,
            searchCurrencyDialogAdapterProvider);

    // Created with a no-op injector and no other providers.
    this.languageAdapterProvider = LanguageAdapterFactory.create(MembersInjectors.noOp());

    // Combines resources, the language adapter, the LanguageStore and the SchedulerProvider.
    this.languagePresenterProvider =
        LanguagePresenterFactory.create(
            resourcesProvider, languageAdapterProvider, languageRepositoryProvider, schedulerProvider);

    // The language dialog takes the cached activity and the language presenter.
    this.languageDialogProvider =
        LanguageDialogFactory.create(MembersInjectors.noOp(), fragmentManagerProvider, languagePresenterProvider);

    // Resolved from merchantCalculator(), as noted at the field.
    this.merchantRepositoryProvider =
        new Factory<MerchantRepository>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public MerchantRepository get() {
            return Preconditions.checkNotNull(
                component.merchantCalculator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Resolved from merchantFormatter(), as noted at the field.
    this.merchantStorageProvider =
        new Factory<MerchantStorage>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public MerchantStorage get() {
            return Preconditions.checkNotNull(
                component.merchantFormatter(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created by CheckoutPresenterFactory from the merchant repository, merchant storage,
    // calculator store, LanguageStore and LocaleManager.
    this.merchantPresenterProvider =
        CheckoutPresenterFactory.create(
            merchantRepositoryProvider,
            merchantStorageProvider,
            calculatorStoreProvider,
            languageRepositoryProvider,
            localeManagerProvider);

    // Uses the same three dialog providers as the settings screens, so all of them pick up the
    // single cached activity.
    this.merchantAccountFragmentMembersInjector =
        MerchantAccountFragmentMembersInjector.create(
            purchaseCountryDialogProvider,
            currencyDialogProvider,
            languageDialogProvider,
            merchantPresenterProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.merchantAccountFragmentProvider =
        MerchantAccountFragmentFactory.create(merchantAccountFragmentMembersInjector);

    // Resolved from merchantSettings(), as noted at the field.
    this.purchaseStateProvider =
        new Factory<PurchaseState>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public PurchaseState get() {
            return Preconditions.checkNotNull(
                component.merchantSettings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Resolved from merchantRules(), as noted at the field.
    this.pdfGeneratorProvider =
        new Factory<PdfGenerator>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public PdfGenerator get() {
            return Preconditions.checkNotNull(
                component.merchantRules(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the merchant repository, the purchase state, the PDF generator and merchant
    // storage.
    this.purchasePresenterProvider =
        PurchasePresenterFactory.create(
            merchantRepositoryProvider,
            purchaseStateProvider,
            pdfGeneratorProvider,
            merchantStorageProvider);

    // The create-application fragment needs only the purchase presenter.
    this.merchantCreateApplicationFragmentMembersInjector =
        MerchantCreateApplicationFragmentMembersInjector.create(purchasePresenterProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.merchantCreateApplicationFragmentProvider =
        MerchantCreateApplicationFragmentFactory.create(merchantCreateApplicationFragmentMembersInjector);

    // Combines the merchant repository, merchant storage and purchase state.
    this.merchantPresenter2Provider =
        AccountPresenterFactory.create(
            merchantRepositoryProvider, merchantStorageProvider, purchaseStateProvider);

    // The high refund fragment needs only merchantPresenter2Provider.
    this.merchantHighRefundFragmentMembersInjector =
        MerchantHighRefundFragmentMembersInjector.create(merchantPresenter2Provider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.merchantHighRefundFragmentProvider =
        MerchantHighRefundFragmentFactory.create(merchantHighRefundFragmentMembersInjector);

    // Resolved from getBannerUseCase(); category and article follow below.
    this.bannerProvider =
        new Factory<BannerProvider>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public BannerProvider get() {
            return Preconditions.checkNotNull(
                component.getBannerUseCase(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.categoryProvider =
        new Factory<CategoryProvider>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public CategoryProvider get() {
            return Preconditions.checkNotNull(
                component.getCategoryUseCase(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.articleProvider =
        new Factory<ArticleProvider>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public ArticleProvider get() {
            return Preconditions.checkNotNull(
                component.getArticleUseCase(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the banner, category and article providers.
    this.shoppingGuidePresenterProvider =
        ShoppingGuidePresenterFactory.create(bannerProvider, categoryProvider, articleProvider);

    // The guide fragment needs only the shopping guide presenter.
    this.shoppingGuideFragmentMembersInjector =
        GuideFragmentMembersInjector.create(shoppingGuidePresenterProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.shoppingGuideFragmentProvider = ShoppingGuideFragmentFactory.create(shoppingGuideFragmentMembersInjector);

    // The presenter's injected fields need the store, the LanguageStore and the LocaleManager.
    this.countryCurrencyLanguagePresenterMembersInjector =
        CountryCurrencyLanguageMembersInjector.create(
            calculatorStoreProvider, languageRepositoryProvider, localeManagerProvider);

    // Built from the injector above; the settings fragment and the settings activity both use it.
    this.countryCurrencyLanguagePresenterProvider =
        CountryCurrencyLanguagePresenterFactory.create(countryCurrencyLanguagePresenterMembersInjector);

    // Arguments are positional and follow SettingsFragmentInjector.create. The cached activity is
    // passed last.
    this.settingsFragmentMembersInjector =
        SettingsFragmentInjector.create(
            contextProvider,
            countryCurrencyLanguagePresenterProvider,
            purchaseCountryDialogProvider,
            currencyDialogProvider,
            languageDialogProvider,
            fragmentManagerProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.settingsFragmentProvider = SettingsFragmentFactory.create(settingsFragmentMembersInjector);

    // The About screens' SplashPresenter comes from ReservationPresenterFactory, using the
    // LanguageStore and the version source.
    this.aboutPresenterProvider =
        ReservationPresenterFactory.create(languageRepositoryProvider, versionSourceProvider);

    // The about fragment needs only the presenter above.
    this.aboutFragmentMembersInjector = AboutFragment_MembersInjector.create(aboutPresenterProvider);

    // Created from the injector above; only MainActivity's injector receives it.
    this.aboutFragmentProvider = AboutFragmentFactory.create(aboutFragmentMembersInjector);

    // Each fragment provider passed here is used nowhere else in this class. The argument list is
    // positional and must match MainActivityMembersInjector.create's parameter order, so inserting
    // a dependency means changing both in step.
    this.mainActivityMembersInjector =
        MainActivityMembersInjector.create(
            navigationDrawerPresenterProvider,
            loaderManagerProvider,
            calculatorFragmentProvider,
            refundLocationListFragmentProvider,
            languageRepositoryProvider,
            localeManagerProvider,
            currencyRateFragmentProvider,
            permissionHelperProvider,
            fragmentNavigatorProvider,
            languageHelpFragmentProvider,
            partnerListFragmentProvider,
            reservationFragmentProvider,
            userCenterFragmentProvider,
            merchantAccountFragmentProvider,
            merchantCreateApplicationFragmentProvider,
            merchantHighRefundFragmentProvider,
            shoppingGuideFragmentProvider,
            settingsFragmentProvider,
            aboutFragmentProvider);

    // Resolved from cacheRepository(); only the currency list presenter uses it.
    this.currencySourceProvider =
        new Factory<CurrencySource>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public CurrencySource get() {
            return Preconditions.checkNotNull(
                component.cacheRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines resources, favourite currencies, the currency source and both schedulers.
    this.currencyListPresenterProvider =
        CurrencyListPresenterFactory.create(
            resourcesProvider,
            favoriteCurrencyStoreProvider,
            currencySourceProvider,
            uiSchedulerProvider,
            ioSchedulerProvider);

    // The select currency fragment takes the context, the currency presenter, the currency list
    // presenter and the cached activity.
    this.selectCurrencyFragmentMembersInjector =
        SelectCurrencyFragmentInjector.create(
            contextProvider, currencyPresenterProvider, currencyListPresenterProvider, fragmentManagerProvider);

    // Created from the injector above; the SelectCurrencyActivity injector receives it.
    this.selectCurrencyFragmentProvider = SelectCurrencyFragmentFactory.create(selectCurrencyFragmentMembersInjector);

    // Pairs the cached FragmentManager with the fragment provider, which is the same pairing
    // MainActivity's injector receives.
    this.selectCurrencyActivityMembersInjector =
        SelectCurrencyActivityMembersInjector.create(loaderManagerProvider, selectCurrencyFragmentProvider);

    // The imprint activity needs only the LanguageStore.
    this.imprintActivityMembersInjector = ImprintActivityMembersInjector.create(languageRepositoryProvider);
  }

  /**
   * Continues with activity injectors and their presenters. It reads many fields that initialize
   * assigns, so it only works when called after it, as the constructor does.
   */
  @SuppressWarnings("unchecked")
  private void initializeSecondary(final Builder builder) {

    // Receives the same six providers, in the same order, as settingsFragmentMembersInjector.
    this.settingsActivityMembersInjector =
        SettingsActivityMembersInjector.create(
            contextProvider,
            countryCurrencyLanguagePresenterProvider,
            purchaseCountryDialogProvider,
            currencyDialogProvider,
            languageDialogProvider,
            fragmentManagerProvider);

    // Shares aboutPresenterProvider with AboutFragment.
    this.aboutActivityMembersInjector =
        AboutActivityMembersInjector.create(contextProvider, aboutPresenterProvider);

    // Combines the user API with the LanguageStore.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(userApiProvider, languageRepositoryProvider);

    // The login activity needs only the login presenter.
    this.loginActivityMembersInjector = LoginActivityMembersInjector.create(loginPresenterProvider);

    // QrCodePresenterFactory.create() takes no providers, so the QR screen's presenter depends on
    // nothing in this component.
    this.qrCodeActivityMembersInjector =
        QRCodeActivityMembersInjector.create(QrCodePresenterFactory.create());

    // Takes only the user API.
    this.userInfoEditPresenterProvider = UserInfoEditPresenterFactory.create(userApiProvider);

    // Created with a no-op injector and no other providers.
    this.userInfoCountryDialogAdapterProvider = UserInfoCountryDialogAdapterFactory.create(MembersInjectors.noOp());

    // Resolved from taxRuleRepository(); only the country presenter below uses it.
    this.userInfoCountrySourceProvider =
        new Factory<UserInfoCountrySource>() {
          private final AppComponent component = builder.coreComponent;

          @Override
          public UserInfoCountrySource get() {
            return Preconditions.checkNotNull(
                component.taxRuleRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created with a no-op injector and no other providers.
    this.userInfoCountrySearchResultAdapterProvider =
        UserInfoCountrySearchResultAdapterFactory.create(MembersInjectors.noOp());

    // Created by CountryPresenterFactory from six providers, including both user-info country
    // adapters.
    this.countryListPresenterProvider =
        CountryPresenterFactory.create(
            resourcesProvider,
            userInfoCountryDialogAdapterProvider,
            userInfoCountrySourceProvider,
            languageRepositoryProvider,
            schedulerProvider,
            userInfoCountrySearchResultAdapterProvider);

    // Takes the cached activity and the country presenter above.
    this.userInfoCountryDialogProvider =
        UserInfoCountryDialogFactory.create(
            MembersInjectors.noOp(), fragmentManagerProvider, countryListPresenterProvider);

    // The user detail activity gets the edit presenter and the country dialog.
    this.userDetailInfoActivityMembersInjector =
        UserDetailInfoActivityMembersInjector.create(
            userInfoEditPresenterProvider, userInfoCountryDialogProvider);

    // Created with a no-op injector and no other providers.
    this.taxCountryFilterAdapterProvider = TaxCountryFilterAdapterFactory.create(MembersInjectors.noOp());

    // Unlike the other adapters, this one has a real injector that supplies the LanguageStore.
    this.taxTravelFilterAdapterMembersInjector =
        TaxTravelFilterAdapterMembersInjector.create(languageRepositoryProvider);

    // Wraps the injector above, so adapters from this provider go through that injection.
    this.taxTravelFilterAdapterProvider = TaxTravelFilterAdapterFactory.create(taxTravelFilterAdapterMembersInjector);

    // The store goes into the presenter's injected fields here, and is passed again to the factory
    // below.
    this.refundListPresenterMembersInjector = RefundListPresenterMembersInjector.create(calculatorStoreProvider);

    // Combines the injector with the refund DAO, the store, resources and the LanguageStore.
    this.refundListPresenterProvider =
        RefundListPresenterFactory.create(
            refundListPresenterMembersInjector,
            refundDaoProvider,
            calculatorStoreProvider,
            resourcesProvider,
            languageRepositoryProvider);

    // The user tax list activity gets both filter adapters, the refund list presenter and the
    // LanguageStore.
    this.userTaxListActivityMembersInjector =
        UserTaxListActivityMembersInjector.create(
            taxCountryFilterAdapterProvider,
            taxTravelFilterAdapterProvider,
            refundListPresenterProvider,
            languageRepositoryProvider);

    // The store again feeds member injection, and the factory below adds the refund DAO.
    this.refundPresenterMembersInjector = RefundPresenterMembersInjector.create(calculatorStoreProvider);

    // Built from the injector above plus the refund DAO.
    this.refundPresenterProvider =
        RefundPresenterFactory.create(refundPresenterMembersInjector, refundDaoProvider);

    // Reuses the secondary-country dialog also held by the reservation screens.
    this.userTaxInfoActivityMembersInjector =
        UserTaxInfoActivityMembersInjector.create(
            refundPresenterProvider, secondaryCountryDialogProvider, languageRepositoryProvider);

    // Shares its presenter and dialog providers with ReservationFragment.
    this.reservationActivityMembersInjector =
        ReservationActivityMembersInjector.create(
            refundSubmitPresenterProvider, secondaryCountryDialogProvider);

    // Fully qualified because LoginPresenterFactory's simple name is already imported for the user
    // login presenter.
    this.merchantLoginPresenterProvider =
        com.priroza.tax.calculator.merchant.presenter.LoginPresenterFactory.create(merchantRepositoryProvider);

    // The merchant login activity needs only the merchant login presenter.
    this.merchantLoginActivityMembersInjector =
        MerchantLoginActivityMembersInjector.create(merchantLoginPresenterProvider);

    // The web view activity needs only the LanguageStore.
    this.webViewActivityMembersInjector = WebViewActivityMembersInjector.create(languageRepositoryProvider);
  }

  /**
   * Each inject method forwards to an injector assigned during construction. Calling one on a
   * component whose builder was never built is impossible, since instances only come from build().
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectCurrencyActivity activity) {
    selectCurrencyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns the DoubleCheck-cached FragmentActivity, so repeated calls on one component give the
   * same instance.
   */
  @Override
  public FragmentActivity getFragmentManager() {
    return fragmentManagerProvider.get();
  }

  /**
   * Returns the DoubleCheck-cached FragmentManager from ActivityModule.
   */
  @Override
  public FragmentManager getMoshi() {
    return loaderManagerProvider.get();
  }

  @Override
  public void inject(ImprintActivity activity) {
    imprintActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QRCodeActivity activity) {
    qrCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserDetailInfoActivity activity) {
    userDetailInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserTaxListActivity activity) {
    userTaxListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The parameter name and type are spelled activty in this method's signature.
   */
  @Override
  public void inject(UserTaxInfoActivty activty) {
    userTaxInfoActivityMembersInjector.injectMembers(activty);
  }

  @Override
  public void inject(ReservationActivity activity) {
    reservationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantLoginActivity activity) {
    merchantLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null immediately and return the builder for chaining; calling a setter twice
   * replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Supplies the FragmentActivity and FragmentManager that DoubleCheck caches per component.
     */
    private ActivityModule appModule;

    /**
     * Every anonymous core factory copies this reference during initialize.
     */
    private AppComponent coreComponent;

    private Builder() {}

    /**
     * Each build() creates a separate component with its own DoubleCheck caches, although all of
     * them read the same module and core component.
     */
    public ApplicationComponent build() {
      // A missing module is reported with IllegalStateException naming ActivityModule's canonical
      // class name.
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The core component is checked the same way, after the module.
      if (coreComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The whole builder is passed, and initialize reads its fields directly.
      return new AppComponentImpl(this);
    }

    public Builder activityModule(ActivityModule appModule) {
      // A null module throws NullPointerException here, at the call site, rather than later in
      // build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appComponent(AppComponent coreComponent) {
      // A null core component likewise fails here with NullPointerException.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
