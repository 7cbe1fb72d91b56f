/*
 * Dagger factory that builds MerchantAccountFragment instances. Each get or newInstance call
 * constructs a new fragment and runs the held MembersInjector on it before returning it, so
 * callers receive a fragment whose injected fields are already set.
 */
package com.priroza.tax.calculator.merchant.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MerchantAccountFragmentFactory
  implements Factory
{
  private final MembersInjector<MerchantAccountFragment> injector;

  public MerchantAccountFragmentFactory(MembersInjector<MerchantAccountFragment> paramMembersInjector)
  {
    // This null check runs only when Java assertions are enabled.
    assert (paramMembersInjector != null);
    this.injector = paramMembersInjector;
  }

  public static Factory<MerchantAccountFragment> create(MembersInjector<MerchantAccountFragment> paramMembersInjector)
  {
    return new MerchantAccountFragmentFactory(paramMembersInjector);
  }

  @Override
  public Object get()
  {
    return newInstance();
  }

  public MerchantAccountFragment newInstance()
  {
    return MembersInjectors.injectMembers(this.injector, new MerchantAccountFragment());
  }
}
