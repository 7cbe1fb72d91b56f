/*
 * Passes a selection from a SelectableListAdapter to MerchantAccountFragment by casting the chosen
 * item to Language and calling the fragment's static onLanguageSelected with the held fragment.
 */
package com.priroza.tax.calculator.merchant.view;

import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;

final class LanguageSelectionListener
    implements SelectableListAdapter.ItemSelectionListener
{
  private final MerchantAccountFragment fragment;

  private LanguageSelectionListener(MerchantAccountFragment paramMerchantAccountFragment)
  {
    this.fragment = paramMerchantAccountFragment;
  }

  public static SelectableListAdapter.ItemSelectionListener create(MerchantAccountFragment paramMerchantAccountFragment)
  {
    return new LanguageSelectionListener(paramMerchantAccountFragment);
  }

  @Override
  public void onItemSelected(Object paramObject)
  {
    // Any item that is not a Language fails this cast with ClassCastException.
    MerchantAccountFragment.onLanguageSelected(this.fragment, (Language)paramObject);
  }
}
