package com.priroza.tax.calculator.domain.model;

/** The user server's answer to a login: the session token and the account. */
public class UserJsonBean {

    private String token;
    private UserObject account;

    public String getToken() {
        return token;
    }

    public UserObject getAccount() {
        return account;
    }
}
