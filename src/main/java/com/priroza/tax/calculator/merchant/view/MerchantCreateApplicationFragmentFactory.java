/*
 * Dagger factory for MerchantCreateApplicationFragment. get delegates to newInstance, which
 * constructs a new fragment and passes it through the held MembersInjector, so its presenter is
 * set before the fragment is returned.
 */
package com.priroza.tax.calculator.merchant.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MerchantCreateApplicationFragmentFactory
    implements Factory
{
  private final MembersInjector<MerchantCreateApplicationFragment> injector;

  public MerchantCreateApplicationFragmentFactory(MembersInjector<MerchantCreateApplicationFragment> paramMembersInjector)
  {
    // This null check runs only when Java assertions are enabled.
    assert (paramMembersInjector != null);
    this.injector = paramMembersInjector;
  }

  public static Factory<MerchantCreateApplicationFragment> create(MembersInjector<MerchantCreateApplicationFragment> paramMembersInjector)
  {
    return new MerchantCreateApplicationFragmentFactory(paramMembersInjector);
  }

  @Override
  public Object get()
  {
    return newInstance();
  }

  public MerchantCreateApplicationFragment newInstance()
  {
    return MembersInjectors.injectMembers(this.injector, new MerchantCreateApplicationFragment());
  }
}
