/*
 * Models one airport entry: a code plus Chinese and English names for the airport, its city and
 * its country, all held as plain strings with getters and setters.
 */
package com.priroza.tax.calculator.domain.model;

/** An airport with a refund office, read from RCTaxAirportInfo.json. */
public class TaxAirport {

    /**
     * code is the only field without a language pair; the names come in _zh and _en twins, so a
     * display should read the same suffix for airport, city and country.
     */
    private String code;
    private String airport_zh;
    /**
     * The field names match the keys of the bundled JSON; renaming one can leave that field null
     * when the file is read by name.
     */
    private String airport_en;
    private String city_zh;
    private String city_en;
    private String country_zh;
    private String country_en;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAirport_zh() {
        return airport_zh;
    }

    public void setAirport_zh(String airport_zh) {
        this.airport_zh = airport_zh;
    }

    public String getAirport_en() {
        return airport_en;
    }

    public void setAirport_en(String airport_en) {
        this.airport_en = airport_en;
    }

    public String getCity_zh() {
        return city_zh;
    }

    public void setCity_zh(String city_zh) {
        this.city_zh = city_zh;
    }

    public String getCity_en() {
        return city_en;
    }

    public void setCity_en(String city_en) {
        this.city_en = city_en;
    }

    public String getCountry_zh() {
        return country_zh;
    }

    public void setCountry_zh(String country_zh) {
        this.country_zh = country_zh;
    }

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }
}
