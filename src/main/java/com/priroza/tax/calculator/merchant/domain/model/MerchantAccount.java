/*
 * Plain data holder for a merchant's account details. The string fields have getters only, so they
 * are filled by whatever builds the object. The purchase country is kept apart and attached
 * through its setter.
 */
package com.priroza.tax.calculator.merchant.domain.model;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

/** The shop's account, as the merchant server sends it; its purchase country is looked up from its code. */
public class MerchantAccount {

    private String name;
    private String shopNumber;
    private String address;
    private String city;
    private String zipCode;
    private String countryCode;
    private String telephone;
    private String fax;
    private String email;
    /**
     * Transient, so Java serialization skips it, as do JSON mappers that honour the modifier;
     * after the object is rebuilt it is null until setPurchaseCountry is called.
     */
    private transient PurchaseCountry purchaseCountry;

    public String getName() {
        return name;
    }

    public String getShopNumber() {
        return shopNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public PurchaseCountry getPurchaseCountry() {
        return purchaseCountry;
    }

    /**
     * Nothing here ties the value to countryCode; the caller must pass the country that matches
     * that code.
     */
    public void setPurchaseCountry(PurchaseCountry purchaseCountry) {
        this.purchaseCountry = purchaseCountry;
    }
}
