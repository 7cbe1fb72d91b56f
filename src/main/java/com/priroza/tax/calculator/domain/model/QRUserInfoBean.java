/*
 * Collects the traveller's name, address and passport number as plain strings for the QR code. The
 * class offers setters only and does no checking, so null or empty values pass through exactly as
 * set.
 */
package com.priroza.tax.calculator.domain.model;

/** The traveller's details that the QR code carries. */
public class QRUserInfoBean {

    /**
     * Field names keep snake_case, which matters wherever the bean is turned into text by field
     * name.
     */
    private String first_name;
    private String last_name;
    private String country;
    private String city;
    private String zip_code;
    private String passport;
    private String street;

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
