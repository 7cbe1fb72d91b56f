/*
 * Checks the refund that a country's rules give for an amount, via Country.getCountryInfoByCode
 * and getTaxRefund: the edges of interval tables, a percentage rule around its minimum, and a
 * negative amount.
 */
package com.priroza.tax.calculator.domain.model.country;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountryRulesTest {

    private static double refund(String code, double amount) {
        return Country.getCountryInfoByCode(code).getTaxRefund(amount);
    }

    @Test
    public void intervalTableEdges() {
        // The amounts 24.99 and 25 fall on either side of the lowest DEU step, giving 0 below it
        // and 2 at it.
        assertEquals(0, refund("DEU", 24.99), 0);
        assertEquals(2, refund("DEU", 25), 0);
        assertEquals(10, refund("DEU", 100), 0);
        assertEquals(1015, refund("DEU", 7000), 1e-9);
        assertEquals(0, refund("AUT", 75), 0);
        assertEquals(9, refund("AUT", 75.01), 0);
    }

    @Test
    public void amountIsTruncatedToCentsBeforeTheLookup() {
        // 29.999 is cut to 29.99 before the lookup, so it gives the same 2 as 25.
        assertEquals(2, refund("DEU", 29.999), 0);
    }

    @Test
    public void percentCountryBelowAndAtItsMinimum() {
        assertEquals(0, refund("FRA", 174.99), 0);
        assertEquals(21, refund("FRA", 175), 1e-9);
    }

    @Test
    public void amountThatNoIntervalHoldsGivesNoRefund() {
        assertEquals(0, refund("DEU", -1), 0);
    }
}
