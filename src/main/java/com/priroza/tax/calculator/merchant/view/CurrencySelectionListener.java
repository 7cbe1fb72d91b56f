/*
 * Forwards a selection from a SelectableListAdapter to MerchantAccountFragment, casting the chosen
 * item to Currency and passing it with the held fragment to the static onCurrencySelected.
 */
package com.priroza.tax.calculator.merchant.view;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;

final class CurrencySelectionListener
    implements SelectableListAdapter.ItemSelectionListener
{
  private final MerchantAccountFragment fragment;

  private CurrencySelectionListener(MerchantAccountFragment paramMerchantAccountFragment)
  {
    this.fragment = paramMerchantAccountFragment;
  }

  public static SelectableListAdapter.ItemSelectionListener create(MerchantAccountFragment paramMerchantAccountFragment)
  {
    return new CurrencySelectionListener(paramMerchantAccountFragment);
  }

  @Override
  public void onItemSelected(Object paramObject)
  {
    // Items that are not Currency instances fail this cast with ClassCastException.
    MerchantAccountFragment.onCurrencySelected(this.fragment, (Currency)paramObject);
  }
}
