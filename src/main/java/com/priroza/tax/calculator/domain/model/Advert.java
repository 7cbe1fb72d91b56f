package com.priroza.tax.calculator.domain.model;

/** A partner's advert, as the advert server lists it. */
public class Advert {
}
