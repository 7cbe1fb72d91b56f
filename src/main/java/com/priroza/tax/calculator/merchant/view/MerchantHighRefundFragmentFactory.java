/*
 * Dagger factory for MerchantHighRefundFragment. get and newInstance each build a new fragment and
 * run the held MembersInjector on it, so the returned fragment already holds its
 * MerchantPresenter2.
 */
package com.priroza.tax.calculator.merchant.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MerchantHighRefundFragmentFactory
    implements Factory
{
  private final MembersInjector<MerchantHighRefundFragment> injector;

  public MerchantHighRefundFragmentFactory(MembersInjector<MerchantHighRefundFragment> paramMembersInjector)
  {
    // This null check runs only when Java assertions are enabled.
    assert (paramMembersInjector != null);
    this.injector = paramMembersInjector;
  }

  public static Factory<MerchantHighRefundFragment> create(MembersInjector<MerchantHighRefundFragment> paramMembersInjector)
  {
    return new MerchantHighRefundFragmentFactory(paramMembersInjector);
  }

  @Override
  public Object get()
  {
    return newInstance();
  }

  public MerchantHighRefundFragment newInstance()
  {
    return MembersInjectors.injectMembers(this.injector, new MerchantHighRefundFragment());
  }
}
