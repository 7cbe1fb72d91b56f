/*
 * RxJava Action1 that forwards each emitted value, cast to Boolean, to
 * MerchantHighRefundFragment's static setLoading for the held fragment, so a stream of flags
 * drives its loading state.
 */
package com.priroza.tax.calculator.merchant.view;

import rx.functions.Action1;

final class HighRefundResultAction
    implements Action1
{
  private final MerchantHighRefundFragment fragment;

  private HighRefundResultAction(MerchantHighRefundFragment paramMerchantHighRefundFragment)
  {
    this.fragment = paramMerchantHighRefundFragment;
  }

  public static Action1 create(MerchantHighRefundFragment paramMerchantHighRefundFragment)
  {
    return new HighRefundResultAction(paramMerchantHighRefundFragment);
  }

  @Override
  public void call(Object paramObject)
  {
    MerchantHighRefundFragment.setLoading(this.fragment, (Boolean)paramObject);
  }
}
