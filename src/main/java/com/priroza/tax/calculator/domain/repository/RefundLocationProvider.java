/*
 * Supplies the RefundLocation enum constants in declared order. The array is read once by
 * reflection at construction, and the same array is returned on every call.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.domain.model.RefundLocation;
import com.priroza.tax.calculator.domain.repository.contract.RefundLocationSource;

import javax.inject.Inject;

public class RefundLocationProvider implements RefundLocationSource {
    private final RefundLocation[] refundLocations;

    @Inject
    public RefundLocationProvider() {
        // Held in a field, so any caller that writes into the returned array changes what later
        // callers see.
        refundLocations = RefundLocation.class.getEnumConstants();
    }

    @Override
    public RefundLocation[] getRefundLocations() {
        return refundLocations;

    }
}
