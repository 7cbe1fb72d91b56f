/*
 * Deletes one row of a DescriptionListAdapter. On click it removes the entry at the position
 * captured when the row was bound, then notifies the adapter so the list redraws.
 */
package com.priroza.tax.calculator.merchant.view;

import android.view.View;

final class ItemDeleteClickListener
    implements View.OnClickListener
{
  private final DescriptionListAdapter adapter;
  private final int position;

  private ItemDeleteClickListener(DescriptionListAdapter paramDescriptionListAdapter, int paramInt)
  {
    this.adapter = paramDescriptionListAdapter;
    this.position = paramInt;
  }

  public static View.OnClickListener create(DescriptionListAdapter paramDescriptionListAdapter, int paramInt)
  {
    return new ItemDeleteClickListener(paramDescriptionListAdapter, paramInt);
  }

  @Override
  public void onClick(View paramView)
  {
    // remove(int) shifts every later entry down one place.
    this.adapter.items.remove(this.position);
    this.adapter.notifyDataSetChanged();
  }
}
