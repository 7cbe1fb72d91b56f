/*
 * Plain in-memory implementation of PurchaseState with getter and setter pairs and no checks on
 * any value.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.domain.model.UserObject;

import javax.inject.Inject;

public class PurchaseStateImpl implements PurchaseState {

    private UserObject user;
    private String cardNumber;
    /**
     * Amounts default to 0 until set, so a getter cannot tell an unset amount from a real zero.
     */
    private double purchaseAmount;
    private double refundAmount;

    @Inject
    public PurchaseStateImpl() {
    }

    @Override
    public void setUser(UserObject user) {
        this.user = user;
    }

    @Override
    public UserObject getUser() {
        return user;
    }

    @Override
    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    @Override
    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    @Override
    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    @Override
    public double getRefundAmount() {
        return refundAmount;
    }

    @Override
    public void clear() {
        // Returns every field to its initial value, null or 0, so a cleared object matches a newly
        // constructed one.
        this.user = null;
        this.purchaseAmount = 0;
        this.refundAmount = 0;
        this.cardNumber = null;
    }

    @Override
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public void useDefaultCard() {
        // Overwrites any card number set earlier with this fixed literal; clear sets it back to
        // null.
        cardNumber = "2803722312345678";
    }
}
