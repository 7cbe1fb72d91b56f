/*
 * A filter list of trips. A row shows the trip's name or, if the trip has none, its date. The
 * check box mirrors the trip's own checked flag.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.priroza.tax.calculator.domain.model.TaxFilterBean;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

/** A filter list of "My refunds": the trips of the saved refunds, by name or, without one, by date. */
public class TaxTravelFilterAdapter extends FilterAdapter<TaxFilterBean, TaxTravelFilterAdapter.ViewHolder> {

    LanguageStore languageStore;

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void showName(TextView nameView, TaxFilterBean trip) {
        // TextUtils.isEmpty covers both null and "", so a trip whose name is "" shows its date
        // instead.
        nameView.setText(TextUtils.isEmpty(trip.getName()) ? trip.getDate() : trip.getName());
    }

    @Override
    protected boolean isChecked(TaxFilterBean trip) {
        return trip.isChecked();
    }

    static class ViewHolder extends Holder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
