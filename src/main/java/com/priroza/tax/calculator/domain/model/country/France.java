/*
 * Defines France as a percent-purchase country that hands its base two fixed numbers and reports
 * itself as Country.FRANCE.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PercentPurchaseCountry;

public class France extends PercentPurchaseCountry {


    public France() {
        super(175, 12);
    }

    @Override
    public int getMinRefund() {
        // Matches the first value passed to the base constructor.
        return 175;
    }

    @Override
    public Country getCountry() {
        return Country.FRANCE;
    }
}
