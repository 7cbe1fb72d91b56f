/*
 * Turns a selection in a SelectableListAdapter into a call on MerchantAccountFragment: the chosen
 * item is cast to PurchaseCountry and passed, with the held fragment, to the fragment's static
 * onCountrySelected.
 */
package com.priroza.tax.calculator.merchant.view;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;

final class CountrySelectionListener
    implements SelectableListAdapter.ItemSelectionListener
{
  private final MerchantAccountFragment fragment;

  private CountrySelectionListener(MerchantAccountFragment paramMerchantAccountFragment)
  {
    this.fragment = paramMerchantAccountFragment;
  }

  public static SelectableListAdapter.ItemSelectionListener create(MerchantAccountFragment paramMerchantAccountFragment)
  {
    return new CountrySelectionListener(paramMerchantAccountFragment);
  }

  @Override
  public void onItemSelected(Object paramObject)
  {
    // An item of any other type fails this cast with ClassCastException.
    MerchantAccountFragment.onCountrySelected(this.fragment, (PurchaseCountry)paramObject);
  }
}
