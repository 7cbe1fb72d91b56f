/*
 * Read-only model holding a token and a merchant account; with no setters or constructor
 * arguments, its fields can only be filled reflectively, for example by a JSON mapper.
 */
package com.priroza.tax.calculator.merchant.domain.model;

public class MerchantLoginResponse {

    private String token;
    private MerchantAccount account;

    public String getToken() {
        return token;
    }

    public MerchantAccount getAccount() {
        return account;
    }
}
