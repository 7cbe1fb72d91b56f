package com.priroza.tax.calculator.domain.model;

/** The user server's answer to a profile update. */
public class ModifyInfoResultBean {

    private UserObject user_info;

    public UserObject getUser_info() {
        return user_info;
    }
}
