/*
 * Click listener that forwards any click to the onHighRefund method of a
 * MerchantActionDialog.ActionListener; MerchantActionDialog attaches it to its high-refund button,
 * and the clicked view itself is ignored.
 */
package com.priroza.tax.calculator.merchant.view;

import android.view.View;

final class HighRefundClickListener
    implements View.OnClickListener
{
  private final MerchantActionDialog.ActionListener listener;

  private HighRefundClickListener(MerchantActionDialog.ActionListener paramActionListener)
  {
    this.listener = paramActionListener;
  }

  public static View.OnClickListener create(MerchantActionDialog.ActionListener paramActionListener)
  {
    return new HighRefundClickListener(paramActionListener);
  }

  @Override
  public void onClick(View paramView)
  {
    this.listener.onHighRefund();
  }
}
