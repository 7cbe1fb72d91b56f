/*
 * Bridges an RxJava Action1 to a create-application fragment, forwarding each emitted value to its
 * setLoading method.
 */
package com.priroza.tax.calculator.merchant.view;

import rx.functions.Action1;

final class ApplicationResultAction
    implements Action1
{
  private final MerchantCreateApplicationFragment fragment;

  private ApplicationResultAction(MerchantCreateApplicationFragment paramMerchantCreateApplicationFragment)
  {
    this.fragment = paramMerchantCreateApplicationFragment;
  }

  public static Action1 create(MerchantCreateApplicationFragment paramMerchantCreateApplicationFragment)
  {
    return new ApplicationResultAction(paramMerchantCreateApplicationFragment);
  }

  @Override
  public void call(Object paramObject)
  {
    // The raw Object is cast to Boolean, so any other emitted type throws ClassCastException.
    this.fragment.setLoading((Boolean)paramObject);
  }
}
