/*
 * Defines Switzerland as a PercentPurchaseCountry built with 300 and 7.0, reporting a 300 minimum
 * and the SWITZERLAND constant.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PercentPurchaseCountry;

public class Switzerland extends PercentPurchaseCountry {
    @Override
    public int getMinRefund() {
        return 300;
    }

    public Switzerland() {
        super(300, 7.0);
    }

    @Override
    public Country getCountry() {
        return Country.SWITZERLAND;
    }
}
