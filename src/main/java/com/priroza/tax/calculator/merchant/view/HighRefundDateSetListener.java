/*
 * Relays a DatePickerDialog's chosen date to MerchantHighRefundFragment, passing the held fragment
 * and Calendar so the fragment's static setDate can apply the picked year, month and day.
 */
package com.priroza.tax.calculator.merchant.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

final class HighRefundDateSetListener
    implements DatePickerDialog.OnDateSetListener
{
  private final Calendar calendar;
  private final MerchantHighRefundFragment fragment;

  private HighRefundDateSetListener(MerchantHighRefundFragment paramMerchantHighRefundFragment, Calendar paramCalendar)
  {
    this.fragment = paramMerchantHighRefundFragment;
    this.calendar = paramCalendar;
  }

  public static DatePickerDialog.OnDateSetListener create(MerchantHighRefundFragment paramMerchantHighRefundFragment, Calendar paramCalendar)
  {
    return new HighRefundDateSetListener(paramMerchantHighRefundFragment, paramCalendar);
  }

  @Override
  public void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
  {
    // Arguments come in DatePickerDialog order (year, zero-based month, day of month) and are
    // passed through unchanged together with the picker.
    MerchantHighRefundFragment.setDate(this.fragment, this.calendar, paramDatePicker, paramInt1, paramInt2, paramInt3);
  }
}
