/*
 * Lists every supported country together with a three-letter code, two Android string resource
 * ids, a mipmap flag id and a currency. It also maps a code string to a new rule object derived
 * from PurchaseCountry. The enum constants hold the display data. getCountryInfoByCode is the only
 * route from a code string to the refund rules, and it matches codes by the same literals used in
 * the constants. A constant's code and its switch case must therefore agree for that country to
 * resolve. The constants are immutable, so they can be shared freely across threads and screens.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

/**
 * The constants are grouped by blank lines only. Code using values() or ordinal() sees them in
 * declaration order.
 */
public enum Country {
    /**
     * The arguments are, in order: code, local title resource, English title resource, flag
     * resource and currency.
     */
    AUSTRIA("AUT", R.string.country_austria, R.string.country_austria_en, R.mipmap.ic_austria, Currency.EUR),
    CZECH("CZE", R.string.country_czech, R.string.country_czech_en, R.mipmap.ic_czech, Currency.CZK),
    ENGLAND("ENG", R.string.country_england, R.string.country_england_en, R.mipmap.ic_england, Currency.GBP),
    FRANCE("FRA", R.string.country_france, R.string.country_france_en, R.mipmap.ic_france, Currency.EUR),
    /**
     * Here the same resource, country_germany, is passed for both the local and the English title,
     * so getTitleId and getEnTitleId return equal values for this constant.
     */
    GERMANY("DEU", R.string.country_germany, R.string.country_germany, R.mipmap.ic_germany, Currency.EUR),
    ITALY("ITA", R.string.country_italy, R.string.country_italy_en, R.mipmap.ic_italy, Currency.EUR),
    NETHERLANDS("NLD", R.string.country_netherlands, R.string.country_netherlands_en, R.mipmap.ic_netherlands, Currency.EUR),
    SPAIN("SPA", R.string.country_spain, R.string.country_spain_en, R.mipmap.ic_spain, Currency.EUR),
    SWITZERLAND("CHE", R.string.country_switzerland, R.string.country_switzerland_en, R.mipmap.ic_switzerland, Currency.CHF),
    NORWAY("NOR", R.string.country_norway, R.string.country_norway_en, R.mipmap.ic_norwegian, Currency.NOK),
    PORTUGAL("PRT", R.string.country_portugal, R.string.country_portugal_en, R.mipmap.ic_portugal, Currency.EUR),
    SINGAPORE("SGP", R.string.country_singapore, R.string.country_singapore_en, R.mipmap.ic_singapore, Currency.SGD),
    SLOVAKIA("SVK", R.string.country_slovakia, R.string.country_slovakia_en, R.mipmap.ic_slovakia, Currency.EUR),
    SLOVENIA("SVN", R.string.country_slovenia, R.string.country_slovenia_en, R.mipmap.ic_slovenia, Currency.EUR),
    SWEDEN("SWE", R.string.country_sweden, R.string.country_sweden_en, R.mipmap.ic_sweden, Currency.SEK),
    POLAND("POL", R.string.country_poland, R.string.country_poland_en, R.mipmap.ic_poland, Currency.PLN),
    URUGUAY("URY", R.string.country_uruguay, R.string.country_uruguay_en, R.mipmap.ic_uruguay, Currency.UYU),
    TURKEY("TUR", R.string.country_turkey, R.string.country_turkey_en, R.mipmap.ic_turkey, Currency.TRY),

    ARGENTINA("ARG", R.string.country_argentina, R.string.country_argentina_en, R.mipmap.ic_argentina, Currency.ARS),
    BAHAMAS("BHS", R.string.country_bahamas, R.string.country_bahamas_en, R.mipmap.ic_bahamas, Currency.BSD),
    BELGIUM("BEL", R.string.country_belgium, R.string.country_belgium_en, R.mipmap.ic_belgium, Currency.EUR),
    CROATIA("HRV", R.string.country_croatia, R.string.country_croatia_en, R.mipmap.ic_croatia, Currency.HRK),
    CYPRUS("CYP", R.string.country_cyprus, R.string.country_cyprus_en, R.mipmap.ic_cyprus, Currency.EUR),
    ESTONIA("EST", R.string.country_estonia, R.string.country_estonia_en, R.mipmap.ic_estonia, Currency.EUR),
    FINLAND("FIN", R.string.country_finland, R.string.country_finland_en, R.mipmap.ic_finland, Currency.EUR),
    GREECE("GRC", R.string.country_greece, R.string.country_greece_en, R.mipmap.ic_greece, Currency.EUR),
    HUNGARY("HUN", R.string.country_hungary, R.string.country_hungary_en, R.mipmap.ic_hungary, Currency.HUF),
    ICELAND("ISL", R.string.country_iceland, R.string.country_iceland_en, R.mipmap.ic_iceland, Currency.ISK),
    IRELAND("IRL", R.string.country_ireland, R.string.country_ireland_en, R.mipmap.ic_ireland, Currency.EUR),
    LATVIA("LVA", R.string.country_latvia, R.string.country_latvia_en, R.mipmap.ic_latvia, Currency.EUR),
    LEBANON("LBN", R.string.country_lebanon, R.string.country_lebanon_en, R.mipmap.ic_lebanon, Currency.LBP),
    LITHUANIA("LTU", R.string.country_lithuania, R.string.country_lithuania_en, R.mipmap.ic_lithuania, Currency.EUR),
    LUXEMBOURG("LUX", R.string.country_luxembourg, R.string.country_luxembourg_en, R.mipmap.ic_luxembourg, Currency.EUR),
    MALAYSIA("MYS", R.string.country_malaysia, R.string.country_malaysia_en, R.mipmap.ic_malaysia, Currency.MYR),
    MOROCCO("MAR", R.string.country_morocco, R.string.country_morocco_en, R.mipmap.ic_morocco, Currency.MAD),

    DENMARK("DNK", R.string.country_denmark, R.string.country_denmark_en, R.mipmap.ic_denmark, Currency.DKK),
    SOUTH_KOREA("KOR", R.string.country_south_korea, R.string.country_south_korea_en, R.mipmap.ic_korea, Currency.KRW),
    JAPAN("JPN", R.string.country_japan, R.string.country_japan_en, R.mipmap.ic_japan, Currency.JPY),
    AUSTRALIA("AUS", R.string.country_australia, R.string.country_australia_en, R.mipmap.ic_australia, Currency.AUD),
    THAILAND("THA", R.string.country_thailand, R.string.country_thailand_en, R.mipmap.ic_thailand, Currency.THB);

    /**
     * All five fields are final and set once in the constructor, so a constant's data cannot
     * change at run time.
     */
    private final String code;
    /**
     * These ints are generated Android resource ids, not text. They must be resolved through a
     * Context or Resources to get the displayed name.
     */
    private final int titleId;
    private final int enTitleId;
    private final int drawableId;
    private final Currency currency;

    /**
     * Enum constructors run once per constant when the class is initialised. No validation is
     * done, so a wrong resource id only shows up when it is resolved.
     */
    Country(String code, int titleId, int enTitleId, int drawableId, Currency currency) {
        this.code = code;
        this.titleId = titleId;
        this.enTitleId = enTitleId;
        this.drawableId = drawableId;
        this.currency = currency;
    }

    /**
     * This value is the key accepted by getCountryInfoByCode, for example BELGIUM.getCode() gives
     * "BEL", which maps to a new Belgium.
     */
    public String getCode() {
        return code;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getEnTitleId() {
        return enTitleId;
    }

    /**
     * Returns the mipmap id stored as drawableId. That field has no other accessor.
     */
    public int getFlagId() {
        return drawableId;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Builds a new rule object on every call; nothing is cached. Matching is on the exact,
     * case-sensitive string, so "bel" does not match "BEL".
     */
    public static PurchaseCountry getCountryInfoByCode(String countryCode) {
        PurchaseCountry countryInfo;
        // A switch on a String calls hashCode on its argument, so a null countryCode throws
        // NullPointerException instead of reaching the default branch.
        switch (countryCode) {
            case "AUT":
                countryInfo = new Austria();
                break;
            case "CZE":
                countryInfo = new Czech();
                break;
            case "DEU":
                countryInfo = new Germany();
                break;
            case "ITA":
                countryInfo = new Italy();
                break;
            case "NLD":
                countryInfo = new Netherlands();
                break;
            case "FRA":
                countryInfo = new France();
                break;
            case "CHE":
                countryInfo = new Switzerland();
                break;
            case "SPA":
                countryInfo = new Spain();
                break;
            case "ENG":
                countryInfo = new England();
                break;
            case "NOR":
                countryInfo = new Norway();
                break;
            case "PRT":
                countryInfo = new Portugal();
                break;
            case "SGP":
                countryInfo = new Singapore();
                break;
            case "SVK":
                countryInfo = new Slovakia();
                break;
            case "SVN":
                countryInfo = new Slovenia();
                break;
            case "SWE":
                countryInfo = new Sweden();
                break;
            case "TUR":
                countryInfo = new Turkey();
                break;
            case "URY":
                countryInfo = new Uruguay();
                break;
            case "ARG":
                countryInfo = new Argentina();
                break;
            case "BHS":
                countryInfo = new Bahamas();
                break;
            case "BEL":
                countryInfo = new Belgium();
                break;
            case "HRV":
                countryInfo = new Croatia();
                break;
            case "CYP":
                countryInfo = new Cyprus();
                break;
            case "EST":
                countryInfo = new Estonia();
                break;
            case "FIN":
                countryInfo = new Finland();
                break;
            case "GRC":
                countryInfo = new Greece();
                break;
            case "HUN":
                countryInfo = new Hungary();
                break;
            case "ISL":
                countryInfo = new Iceland();
                break;
            case "IRL":
                countryInfo = new Ireland();
                break;
            case "LVA":
                countryInfo = new Latvia();
                break;
            case "LBN":
                countryInfo = new Lebanon();
                break;
            case "LTU":
                countryInfo = new Lithuania();
                break;
            case "LUX":
                countryInfo = new Luxembourg();
                break;
            case "MYS":
                countryInfo = new Malaysia();
                break;
            case "MAR":
                countryInfo = new Morocco();
                break;

            case "POL":
                countryInfo = new Poland();
                break;

            case "DNK":
                countryInfo = new Denmark();
                break;
            case "KOR":
                countryInfo = new SouthKorea();
                break;
            case "THA":
                countryInfo = new Thailand();
                break;
            // Any code without a case returns null. This includes "AUS" and "JPN", which AUSTRALIA
            // and JAPAN declare but which have no case here, so callers must handle a null result.
            default:
                countryInfo = null;
        }
        // The result is either a newly created PurchaseCountry subclass or null from the default
        // branch.
        return countryInfo;
    }

}
