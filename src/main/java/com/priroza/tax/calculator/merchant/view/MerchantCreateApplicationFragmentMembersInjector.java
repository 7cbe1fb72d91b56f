/*
 * Sets MerchantCreateApplicationFragment's presenter field from a Provider of PurchasePresenter.
 * injectMembers casts its argument and delegates to injectFragment, which throws
 * NullPointerException for a null fragment. The static injectPresenter makes the same assignment
 * with a caller-supplied provider and has no null check.
 */
package com.priroza.tax.calculator.merchant.view;

import com.priroza.tax.calculator.merchant.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantCreateApplicationFragmentMembersInjector
    implements MembersInjector
{
  private final Provider<PurchasePresenter> presenterProvider;

  @Override
  public void injectMembers(Object paramObject)
  {
    // A non-fragment argument fails this cast with ClassCastException.
    injectFragment((MerchantCreateApplicationFragment)paramObject);
  }

  public MerchantCreateApplicationFragmentMembersInjector(Provider<PurchasePresenter> paramProvider)
  {
    assert (paramProvider != null);
    this.presenterProvider = paramProvider;
  }

  public static MembersInjector<MerchantCreateApplicationFragment> create(Provider<PurchasePresenter> paramProvider)
  {
    return new MerchantCreateApplicationFragmentMembersInjector(paramProvider);
  }

  public static void injectPresenter(MerchantCreateApplicationFragment paramMerchantCreateApplicationFragment, Provider<PurchasePresenter> paramProvider)
  {
    paramMerchantCreateApplicationFragment.presenter = paramProvider.get();
  }

  public void injectFragment(MerchantCreateApplicationFragment paramMerchantCreateApplicationFragment)
  {
    if (paramMerchantCreateApplicationFragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Each injection asks the provider again, so the provider decides whether instances are
    // shared.
    paramMerchantCreateApplicationFragment.presenter = this.presenterProvider.get();
  }
}
