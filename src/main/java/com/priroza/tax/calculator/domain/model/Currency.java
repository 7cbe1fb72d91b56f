/*
 * Enumerates the supported currencies, tying each code string to resource IDs for its full name,
 * short name, flag image and the country shown beside it. Every code equals its constant's name,
 * so Currency.valueOf(code) returns the same constant that carries that code. Country titles are
 * not unique: CNY, HKD and TWD all point at the same China resource, so a country title cannot be
 * mapped back to one currency.
 */
package com.priroza.tax.calculator.domain.model;

import com.priroza.tax.calculator.R;

public enum Currency {
    EUR("EUR", R.string.currency_eur, R.string.currency_eur_short, R.mipmap.ic_euro, R.string.title_user_eur_country),
    CHF("CHF", R.string.currency_chf, R.string.currency_chf_short, R.mipmap.ic_switzerland, R.string.country_switzerland),
    CZK("CZK", R.string.currency_czk, R.string.currency_czk_short, R.mipmap.ic_czech, R.string.country_czech),
    CNY("CNY", R.string.currency_cny, R.string.currency_cny_short, R.mipmap.ic_china, R.string.center_country_china),
    AUD("AUD", R.string.currency_aud, R.string.currency_aud_short, R.mipmap.ic_australia, R.string.country_australia),
    DKK("DKK", R.string.currency_dkk, R.string.currency_dkk_short, R.mipmap.ic_denmark, R.string.country_denmark),
    RUB("RUB", R.string.currency_rub, R.string.currency_rub_short, R.mipmap.ic_russia, R.string.center_country_russia),
    HKD("HKD", R.string.currency_hkd, R.string.currency_hkd_short, R.mipmap.ic_hongkong, R.string.center_country_china),
    KRW("KRW", R.string.currency_krw, R.string.currency_krw_short, R.mipmap.ic_korea, R.string.country_south_korea),
    CAD("CAD", R.string.currency_cad, R.string.currency_cad_short, R.mipmap.ic_canada, R.string.center_country_canada),
    USD("USD", R.string.currency_usd, R.string.currency_usd_short, R.mipmap.ic_america, R.string.center_country_usa),
    JPY("JPY", R.string.currency_jpy, R.string.currency_jpy_short, R.mipmap.ic_japan, R.string.country_japan),
    TRY("TRY", R.string.currency_try, R.string.currency_try_short, R.mipmap.ic_turkey, R.string.country_turkey),
    SGD("SGD", R.string.currency_sgd, R.string.currency_sgd_short, R.mipmap.ic_singapore, R.string.country_singapore),
    TWD("TWD", R.string.currency_twd, R.string.currency_twd_short, R.mipmap.ic_taiwan, R.string.center_country_china),
    INR("INR", R.string.currency_inr, R.string.currency_inr_short, R.mipmap.ic_india, R.string.center_country_india),
    GBP("GBP", R.string.currency_gbp, R.string.currency_gbp_short, R.mipmap.ic_england, R.string.country_england),
    NOK("NOK", R.string.currency_nok, R.string.currency_nok_short, R.mipmap.ic_norwegian, R.string.country_norway),
    SEK("SEK", R.string.currency_sek, R.string.currency_sek_short, R.mipmap.ic_sweden, R.string.country_sweden),
    PLN("PLN", R.string.currency_pln, R.string.currency_pln_short, R.mipmap.ic_poland, R.string.country_poland),
    UYU("UYU", R.string.currency_uyu, R.string.currency_uyu_short, R.mipmap.ic_uruguay, R.string.country_uruguay),
    ARS("ARS", R.string.currency_ars, R.string.currency_ars_short, R.mipmap.ic_argentina, R.string.country_argentina),
    BSD("BSD", R.string.currency_bsd, R.string.currency_bsd_short, R.mipmap.ic_bahamas, R.string.country_bahamas),
    HRK("HRK", R.string.currency_hrk, R.string.currency_hrk_short, R.mipmap.ic_croatia, R.string.country_croatia),
    ISK("ISK", R.string.currency_isk, R.string.currency_isk_short, R.mipmap.ic_iceland, R.string.country_iceland),
    MYR("MYR", R.string.currency_myr, R.string.currency_myr_short, R.mipmap.ic_malaysia, R.string.country_malaysia),
    MAD("MAD", R.string.currency_mad, R.string.currency_mad_short, R.mipmap.ic_morocco, R.string.country_morocco),
    HUF("HUF", R.string.currency_huf, R.string.currency_huf_short, R.mipmap.ic_hungary, R.string.country_hungary),
    LBP("LBP", R.string.currency_lbp, R.string.currency_lbp_short, R.mipmap.ic_lebanon, R.string.country_lebanon),
    THB("THB", R.string.currency_thb, R.string.currency_thb_short, R.mipmap.ic_thailand, R.string.country_thailand);

    /**
     * Currency code string; for each constant it equals name(), e.g. "USD" for USD.
     */
    private final String code;
    /**
     * String resource ID for the full currency name.
     */
    private final int titleId;
    /**
     * String resource ID for the abbreviated label.
     */
    private final int shortTitleId;
    /**
     * Mipmap resource ID of the flag image, returned by getFlagId.
     */
    private final int drawableId;
    /**
     * String resource ID of the associated country name; EUR uses a title_user_eur_country
     * resource rather than the name of one country.
     */
    private final int countryTitled;

    /**
     * Arguments follow the same five-slot order in every constant: code, full title, short title,
     * flag, country title.
     */
    Currency(String code, int titleId, int shortTitleId, int drawableId, int countryTitled) {
        this.code = code;
        this.titleId = titleId;
        this.shortTitleId = shortTitleId;
        this.drawableId = drawableId;
        this.countryTitled = countryTitled;
    }

    public String getCode() {
        return code;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getShortTitleId() {
        return shortTitleId;
    }

    /**
     * Exposes the drawableId field under a flag-specific name; the value is a mipmap ID, not a
     * drawable-folder ID.
     */
    public int getFlagId() {
        return drawableId;
    }

    /**
     * Returns a resource ID, not text; resolve it through Android resources before display. The
     * same ID can come back for different currencies.
     */
    public int getCountryTitled() {
        return countryTitled;
    }
}
