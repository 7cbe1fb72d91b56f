package com.priroza.tax.calculator.domain.model;

/** A partner's advert, as the advert server lists it: its image and the partner's page. */
public class Advert {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
