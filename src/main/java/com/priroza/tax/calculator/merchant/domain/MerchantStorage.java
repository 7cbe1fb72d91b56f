/*
 * Abstracts persistence of the merchant session: email, password, token, the account and a
 * high-refund threshold, each with a plain getter and setter.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;

public interface MerchantStorage {

    void saveEmail(String email);

    void savePassword(String password);

    void saveToken(String token);

    void saveAccount(MerchantAccount MerchantAccount);

    String getEmail();

    String getPassword();

    String getToken();

    MerchantAccount getAccount();

    void clearToken();

    /**
     * The presenter compares the current refund amount against this value.
     */
    double getHighRefundLimit();

    void saveHighRefundLimit(double amount);
}
