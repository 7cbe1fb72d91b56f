/*
 * Wraps one stored RefundBean with the cost, refund amount and Currency to show for it in a list.
 */
package com.priroza.tax.calculator.domain.model;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;

public class TaxListItemBean {

    /**
     * Boxed Double, so it is null until set; unboxing an unset value into a double throws
     * NullPointerException.
     */
    private Double myCost;
    private Double myRefund;
    private Currency myCurrency;
    private RefundBean refundBean;

    public RefundBean getRefundBean() {
        return refundBean;
    }

    public void setRefundBean(RefundBean refundBean) {
        this.refundBean = refundBean;
    }

    public Double getMyCost() {
        return myCost;
    }

    public void setMyCost(Double myCost) {
        this.myCost = myCost;
    }

    public Double getMyRefund() {
        return myRefund;
    }

    public void setMyRefund(Double myRefund) {
        this.myRefund = myRefund;
    }

    public Currency getMyCurrency() {
        return myCurrency;
    }

    public void setMyCurrency(Currency myCurrency) {
        this.myCurrency = myCurrency;
    }
}
