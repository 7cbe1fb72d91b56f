package com.priroza.tax.calculator.merchant.view;

import android.view.View;

/**
 * Closes the action sheet. This is the only button in it that dismisses.
 */
final class DismissClickListener
    implements View.OnClickListener
{
  private final MerchantActionDialog dialog;

  private DismissClickListener(MerchantActionDialog paramMerchantActionDialog)
  {
    this.dialog = paramMerchantActionDialog;
  }

  public static View.OnClickListener create(MerchantActionDialog paramMerchantActionDialog)
  {
    return new DismissClickListener(paramMerchantActionDialog);
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
