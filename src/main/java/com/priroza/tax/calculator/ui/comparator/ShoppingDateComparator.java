package com.priroza.tax.calculator.ui.comparator;

import com.priroza.tax.calculator.domain.model.TaxListItemBean;

import java.util.Comparator;

/** Orders the refund list by the shopping date, the largest first. */
public class ShoppingDateComparator implements Comparator<TaxListItemBean> {

    @Override
    public int compare(TaxListItemBean left, TaxListItemBean right) {
        return right.getRefundBean().getShopping_date().compareTo(left.getRefundBean().getShopping_date());
    }
}
