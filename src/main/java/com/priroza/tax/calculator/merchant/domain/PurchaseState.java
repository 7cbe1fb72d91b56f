/*
 * Contract for a mutable holder of a customer, card number, purchase amount and refund amount;
 * clear resets the holder, and useDefaultCard fills the card number without a caller-supplied
 * value.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.domain.model.UserObject;

public interface PurchaseState {

    void setUser(UserObject customer);

    void setCardNumber(String cardNumber);

    void useDefaultCard();

    void setPurchaseAmount(double purchaseAmount);
    
    void setRefundAmount(double refundAmount);

    void clear();

    UserObject getUser();

    String getCardNumber();

    double getPurchaseAmount();

    double getRefundAmount();
}
