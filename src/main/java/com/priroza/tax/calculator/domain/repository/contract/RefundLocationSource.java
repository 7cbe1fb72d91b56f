package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.RefundLocation;

/**
 * Contract for listing the refund locations.
 */
public interface RefundLocationSource {
    RefundLocation[] getRefundLocations();
}
