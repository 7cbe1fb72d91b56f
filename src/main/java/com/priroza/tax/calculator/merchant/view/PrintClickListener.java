/*
 * Click listener that forwards any click to the onPrint method of a
 * MerchantActionDialog.ActionListener; MerchantActionDialog attaches it to its print button, and
 * the clicked view is ignored.
 */
package com.priroza.tax.calculator.merchant.view;

import android.view.View;

final class PrintClickListener
    implements View.OnClickListener
{
  private final MerchantActionDialog.ActionListener listener;

  private PrintClickListener(MerchantActionDialog.ActionListener paramActionListener)
  {
    this.listener = paramActionListener;
  }

  public static View.OnClickListener create(MerchantActionDialog.ActionListener paramActionListener)
  {
    return new PrintClickListener(paramActionListener);
  }

  @Override
  public void onClick(View paramView)
  {
    this.listener.onPrint();
  }
}
