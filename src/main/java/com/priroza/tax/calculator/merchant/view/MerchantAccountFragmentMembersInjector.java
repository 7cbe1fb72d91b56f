/*
 * Fills the injected fields of MerchantAccountFragment from four Dagger providers: country,
 * currency and language dialogs plus a MerchantPresenter. injectMembers casts its argument and
 * delegates to injectFragment, which rejects null and sets all four fields from fresh provider
 * calls. The static inject methods each set one field from a provider the caller passes in. Field
 * names do not follow the types: repositoryProvider supplies CurrencyDialog, serviceProvider
 * PurchaseCountryDialog, storeProvider LanguageDialog and managerProvider MerchantPresenter.
 */
package com.priroza.tax.calculator.merchant.view;

import com.priroza.tax.calculator.merchant.presenter.MerchantPresenter;
import com.priroza.tax.calculator.ui.dialog.CurrencyDialog;
import com.priroza.tax.calculator.ui.dialog.LanguageDialog;
import com.priroza.tax.calculator.ui.dialog.PurchaseCountryDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantAccountFragmentMembersInjector
    implements MembersInjector
{
  private final Provider<CurrencyDialog> repositoryProvider;
  private final Provider<PurchaseCountryDialog> serviceProvider;
  private final Provider<LanguageDialog> storeProvider;
  private final Provider<MerchantPresenter> managerProvider;

  @Override
  public void injectMembers(Object paramObject)
  {
    // Any other object type fails this cast with ClassCastException.
    injectFragment((MerchantAccountFragment)paramObject);
  }

  /**
   * The parameter order is country, currency, language, presenter, which differs from the order
   * the fields are declared in.
   */
  public MerchantAccountFragmentMembersInjector(Provider<PurchaseCountryDialog> paramProvider, Provider<CurrencyDialog> paramProvider2, Provider<LanguageDialog> paramProvider3, Provider<MerchantPresenter> paramProvider4)
  {
    // These checks run only with assertions enabled; otherwise a null provider goes unnoticed
    // until injectFragment calls get on it.
    assert (paramProvider != null);
    this.serviceProvider = paramProvider;
    assert (paramProvider2 != null);
    this.repositoryProvider = paramProvider2;
    assert (paramProvider3 != null);
    this.storeProvider = paramProvider3;
    assert (paramProvider4 != null);
    this.managerProvider = paramProvider4;
  }

  public static MembersInjector<MerchantAccountFragment> create(Provider<PurchaseCountryDialog> paramProvider, Provider<CurrencyDialog> paramProvider2, Provider<LanguageDialog> paramProvider3, Provider<MerchantPresenter> paramProvider4)
  {
    return new MerchantAccountFragmentMembersInjector(paramProvider, paramProvider2, paramProvider3, paramProvider4);
  }

  public static void injectManager(MerchantAccountFragment paramMerchantAccountFragment, Provider<MerchantPresenter> paramProvider)
  {
    paramMerchantAccountFragment.presenter = paramProvider.get();
  }

  public static void injectRepository(MerchantAccountFragment paramMerchantAccountFragment, Provider<CurrencyDialog> paramProvider)
  {
    paramMerchantAccountFragment.currencyDialog = paramProvider.get();
  }

  public static void injectService(MerchantAccountFragment paramMerchantAccountFragment, Provider<PurchaseCountryDialog> paramProvider)
  {
    paramMerchantAccountFragment.countryDialog = paramProvider.get();
  }

  public static void injectStore(MerchantAccountFragment paramMerchantAccountFragment, Provider<LanguageDialog> paramProvider)
  {
    paramMerchantAccountFragment.languageDialog = paramProvider.get();
  }

  public void injectFragment(MerchantAccountFragment paramMerchantAccountFragment)
  {
    if (paramMerchantAccountFragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Each field gets its own get call, so whether instances are shared depends on each provider's
    // scope.
    paramMerchantAccountFragment.countryDialog = this.serviceProvider.get();
    paramMerchantAccountFragment.currencyDialog = this.repositoryProvider.get();
    paramMerchantAccountFragment.languageDialog = this.storeProvider.get();
    paramMerchantAccountFragment.presenter = this.managerProvider.get();
  }
}
