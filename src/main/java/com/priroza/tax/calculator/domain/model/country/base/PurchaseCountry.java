/*
 * Computes a purchase's tax refund by cutting the amount to whole cents and matching it against
 * the interval list that a subclass supplies once, at construction. The first interval that
 * contains the amount gives the refund, and an amount with no match gets 0 and a console message.
 * The subclass's getCountry() supplies currency, flag, titles and code, and it is the only input
 * to equality and hash codes. The checked flag can be changed at any time and does not affect
 * equality.
 */
package com.priroza.tax.calculator.domain.model.country.base;

import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.country.Country;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public abstract class PurchaseCountry implements RefundPolicy {

    private final List<PurchaseInterval> taxFreePurchaseIntervals;
    private boolean isChecked;

    protected PurchaseCountry(){
        // This runs before any subclass field initializers, so getPurchaseIntervals() must not
        // read subclass instance fields.
        this.taxFreePurchaseIntervals = getPurchaseIntervals();
    }

    protected abstract Country getCountry();

    @Override
    public double getTaxRefund(double value) {
        double res = 0;

        value = format(value);

        // List order settles overlaps: 150 lies in both [100, 199.99] and [150, ∞) and takes the
        // refund of whichever comes first.
        for (PurchaseInterval taxFreePurchaseInterval : taxFreePurchaseIntervals) {
            if (taxFreePurchaseInterval.containsPrice(value)) {
                return taxFreePurchaseInterval.getTaxRefund(value);
            }
        }

         System.out.println("Not found tax free for " + value);

        return res;
    }

    // Truncates the value to two decimal places
    private static double format(double value){

        // Example: 12.349 becomes 1234.9, is floored to 1234 and gives back 12.34.
        return Math.floor(value * 100) / 100;
    }

    @Override
    public boolean equals(Object obj) {
        boolean res = false;

        if(obj != null){
            if(this == obj){
                res = true;
            }else if(obj instanceof PurchaseCountry){
                PurchaseCountry p = (PurchaseCountry)obj;
                // Only the countries are compared, so two instances with different checked flags
                // are still equal.
                res = new EqualsBuilder().append(this.getCountry(),p.getCountry()).isEquals();
            }
        }

        return res;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getCountry()).hashCode();
    }

    public Currency getCurrency(){
        return getCountry().getCurrency();
    }

    public int getFlagId(){
        return getCountry().getFlagId();
    }

    public int getTitleId(){
        return getCountry().getTitleId();
    }

    public int getEnTitleId(){
        return getCountry().getEnTitleId();
    }

    public String getCode(){
        return getCountry().getCode();
    }

    public abstract int getMinRefund();


    public boolean isChecked(){
        return isChecked;
    }


    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
