/*
 * Sets MerchantLoginActivity's controller field to a LoginPresenter from the held provider.
 * injectMembers casts its argument and delegates to injectActivity, which throws
 * NullPointerException for a null activity. The static injectController makes the same assignment
 * from a caller-supplied provider without that check.
 */
package com.priroza.tax.calculator.merchant.view;

import com.priroza.tax.calculator.merchant.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantLoginActivityMembersInjector
    implements MembersInjector
{
  private final Provider<LoginPresenter> provider;

  @Override
  public void injectMembers(Object paramObject)
  {
    injectActivity((MerchantLoginActivity)paramObject);
  }

  public MerchantLoginActivityMembersInjector(Provider<LoginPresenter> paramProvider)
  {
    // Null is rejected here only when Java assertions are enabled.
    assert (paramProvider != null);
    this.provider = paramProvider;
  }

  public static MembersInjector<MerchantLoginActivity> create(Provider<LoginPresenter> paramProvider)
  {
    return new MerchantLoginActivityMembersInjector(paramProvider);
  }

  public static void injectController(MerchantLoginActivity paramMerchantLoginActivity, Provider<LoginPresenter> paramProvider)
  {
    paramMerchantLoginActivity.controller = paramProvider.get();
  }

  public void injectActivity(MerchantLoginActivity paramMerchantLoginActivity)
  {
    if (paramMerchantLoginActivity == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramMerchantLoginActivity.controller = this.provider.get();
  }
}
