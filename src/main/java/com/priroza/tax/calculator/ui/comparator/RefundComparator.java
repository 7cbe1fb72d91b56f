package com.priroza.tax.calculator.ui.comparator;

import com.priroza.tax.calculator.domain.model.TaxListItemBean;

import java.util.Comparator;

/** Orders the refund list by the refund in the user's currency, the largest first. */
public class RefundComparator implements Comparator<TaxListItemBean> {

    @Override
    public int compare(TaxListItemBean left, TaxListItemBean right) {
        return right.getMyRefund().compareTo(left.getMyRefund());
    }
}
