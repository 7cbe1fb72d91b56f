/*
 * A filter list of purchase countries. The name comes from the country's string resource id, and
 * the check box mirrors the country's own checked flag.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.view.View;
import android.widget.TextView;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

/** A filter list of "My refunds": the purchase countries of the saved refunds. */
public class TaxCountryFilterAdapter extends FilterAdapter<PurchaseCountry, TaxCountryFilterAdapter.ViewHolder> {

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void showName(TextView nameView, PurchaseCountry country) {
        // getTitleId is passed as a string resource id, so the name appears in the app's current
        // language.
        nameView.setText(country.getTitleId());
    }

    @Override
    protected boolean isChecked(PurchaseCountry country) {
        return country.isChecked();
    }

    static class ViewHolder extends Holder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
