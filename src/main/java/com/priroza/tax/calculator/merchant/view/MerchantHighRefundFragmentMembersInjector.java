/*
 * Sets MerchantHighRefundFragment's presenter field from a Provider of MerchantPresenter2, held in
 * the field named serviceProvider. injectMembers casts its argument and delegates to
 * injectFragment, which rejects a null fragment with NullPointerException. The static
 * injectService assigns from a caller-supplied provider with no null check.
 */
package com.priroza.tax.calculator.merchant.view;

import com.priroza.tax.calculator.merchant.presenter.MerchantPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantHighRefundFragmentMembersInjector
    implements MembersInjector
{
  private final Provider<MerchantPresenter2> serviceProvider;

  @Override
  public void injectMembers(Object paramObject)
  {
    // Passing any other object type throws ClassCastException here.
    injectFragment((MerchantHighRefundFragment)paramObject);
  }

  public MerchantHighRefundFragmentMembersInjector(Provider<MerchantPresenter2> paramProvider)
  {
    // This check runs only when assertions are enabled.
    assert (paramProvider != null);
    this.serviceProvider = paramProvider;
  }

  public static MembersInjector<MerchantHighRefundFragment> create(Provider<MerchantPresenter2> paramProvider)
  {
    return new MerchantHighRefundFragmentMembersInjector(paramProvider);
  }

  public static void injectService(MerchantHighRefundFragment paramMerchantHighRefundFragment, Provider<MerchantPresenter2> paramProvider)
  {
    paramMerchantHighRefundFragment.presenter = paramProvider.get();
  }

  public void injectFragment(MerchantHighRefundFragment paramMerchantHighRefundFragment)
  {
    if (paramMerchantHighRefundFragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramMerchantHighRefundFragment.presenter = this.serviceProvider.get();
  }
}
