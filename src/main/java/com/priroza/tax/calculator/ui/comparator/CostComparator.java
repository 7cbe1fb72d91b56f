package com.priroza.tax.calculator.ui.comparator;

import com.priroza.tax.calculator.domain.model.TaxListItemBean;

import java.util.Comparator;

/** Orders the refund list by the cost in the user's currency, the largest first. */
public class CostComparator implements Comparator<TaxListItemBean> {

    @Override
    public int compare(TaxListItemBean left, TaxListItemBean right) {
        return right.getMyCost().compareTo(left.getMyCost());
    }
}
