/*
 * Enumerates the airports the app knows, each bundling two string resource IDs (a localized title
 * and an English title), a three-letter code and the Country it is filed under. Callers turn a
 * code back into a constant through getAirport, and get display text by passing getTitleId or
 * getEnTitleId to the Android resource system. Each code is written twice, once in its constant
 * and once as a case label in the switch, so the two places must be kept in step.
 */
package com.priroza.tax.calculator.domain.model;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.country.Country;

public enum Airport {
    BERLIN_TEGEL(R.string.airport_berlin_tegel, R.string.airport_berlin_tegel_en, "TXL", Country.GERMANY),
    BERLIN_SCHONEFELD(R.string.airport_berlin_schonefeld, R.string.airport_berlin_schonefeld_en, "SXF", Country.GERMANY),
    FRANKFURT(R.string.airport_frankfurt, R.string.airport_frankfurt_en, "FRA", Country.GERMANY),
    MUNICH(R.string.airport_munich, R.string.airport_munich_en, "MUC", Country.GERMANY),
    DUSSELDORF(R.string.airport_dusseldorf, R.string.airport_dusseldorf_en, "DUS", Country.GERMANY),
    PARIS_DE_GAULLE(R.string.airport_paris_de_gaulle, R.string.airport_paris_de_gaulle_en, "CDG", Country.FRANCE),
    AMSTERDAM(R.string.airport_amsterdam, R.string.airport_amsterdam_en, "AMS", Country.NETHERLANDS),
    LONDON_HEATHROW(R.string.airport_london_heathrow, R.string.airport_london_heathrow_en, "LHR", Country.ENGLAND),
    PRAGUE(R.string.airport_prague, R.string.airport_prague_en, "PRG", Country.CZECH),
    VIENNA(R.string.airport_vienna, R.string.airport_vienna_en, "VIE", Country.AUSTRIA),
    BARCELONA(R.string.airport_barcelona, R.string.airport_barcelona_en, "BCN", Country.SPAIN),
    MADRID(R.string.airport_madrid, R.string.airport_madrid_en, "MAD", Country.SPAIN),
    BASEL(R.string.airport_basel, R.string.airport_basel_en, "BSL", Country.FRANCE),
    ZURICH(R.string.airport_zurich, R.string.airport_zurich_en, "ZRH", Country.SWITZERLAND),
    GENEVA(R.string.airport_geneva, R.string.airport_geneva_en, "GVA", Country.SWITZERLAND),
    ROME(R.string.airport_rome, R.string.airport_rome_en, "ROM", Country.ITALY),
    MILAN_MALPENSA(R.string.airport_milan_malpensa, R.string.airport_milan_malpensa_en, "MXP", Country.ITALY),
    MILAN_LINATE(R.string.airport_milan_linate, R.string.airport_milan_linate_en, "LIN", Country.ITALY),
    INCHEON(R.string.airport_incheon, R.string.airport_incheon_en, "ICN", Country.SOUTH_KOREA),
    BRUSSEL(R.string.airport_brussel, R.string.airport_brussel_en, "BRU", Country.BELGIUM),
    PHUKET(R.string.airport_phuket, R.string.airport_phuket_en, "HKT", Country.THAILAND),
    SUVARNABHUMI(R.string.airport_suvarnabhumi, R.string.airport_suvarnabhumi_en, "BKK", Country.THAILAND),
    PHUKET_BANGKOK_DON_MUEANG(R.string.airport_phuket_bangkok_don_mueang, R.string.airport_phuket_bangkok_don_mueang_en, "DMK", Country.THAILAND),
    CHIANG_MAI(R.string.airport_chiang_mai, R.string.airport_chiang_mai_en, "CNX", Country.THAILAND),
    MELBOURNE(R.string.airport_melbourne, R.string.airport_melbourne_en, "MEL", Country.AUSTRALIA),
    SYDNEY(R.string.airport_sydney, R.string.airport_sydney_en, "SYD", Country.AUSTRALIA),
    SINGAPORE_CHANGI(R.string.airport_singapore_changi, R.string.airport_singapore_changi_en, "SIN", Country.SINGAPORE);

    /**
     * Resource ID of the localized name; an int from the generated R class, not the text itself.
     */
    private final int titleId;
    /**
     * English-name resource ID, filled from the constructor's titleIdEn argument.
     */
    private final int enTitleId;
    /**
     * Code string that getAirport matches on; each constant's value also appears as one case label
     * there.
     */
    private final String code;
    /**
     * Country the airport is grouped under; several airports share one Country, e.g. five for
     * GERMANY and four for THAILAND.
     */
    private final Country country;

    /**
     * Argument order is title, English title, code, country, the same order every constant above
     * uses.
     */
    Airport(int titleId, int titleIdEn, String code, Country country) {
        this.titleId = titleId;
        this.enTitleId = titleIdEn;
        this.code = code;
        this.country = country;
    }

    public String getCode() {
        return code;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getEnTitleId() {
        return enTitleId;
    }

    public Country getCountry() {
        return country;
    }

    /**
     * Resolves a code by exact, case-sensitive string comparison, e.g. "MUC" gives MUNICH while
     * "muc" or an unlisted code gives null. A null code throws NullPointerException, as any switch
     * on a null String does, so callers must check for null before calling and check the result
     * afterwards.
     */
    public static Airport getAirport(String code){
        Airport airport = null;
        // No default branch: an unmatched code leaves airport at its initial null. A constant
        // added without a matching case here can never be found through this method.
        switch (code){
            case "TXL": airport = BERLIN_TEGEL; break;
            case "SXF": airport = BERLIN_SCHONEFELD; break;
            case "FRA": airport = FRANKFURT; break;
            case "MUC": airport = MUNICH; break;
            case "DUS": airport = DUSSELDORF; break;
            case "CDG": airport = PARIS_DE_GAULLE; break;
            case "AMS": airport = AMSTERDAM; break;
            case "LHR": airport = LONDON_HEATHROW; break;
            case "PRG": airport = PRAGUE; break;
            case "VIE": airport = VIENNA; break;
            case "BCN": airport = BARCELONA; break;
            case "MAD": airport = MADRID; break;
            case "BSL": airport = BASEL; break;
            case "ZRH": airport = ZURICH; break;
            case "GVA": airport = GENEVA; break;
            case "ROM": airport = ROME; break;
            case "MXP": airport = MILAN_MALPENSA; break;
            case "LIN": airport = MILAN_LINATE; break;
            case "ICN": airport = INCHEON; break;
            case "BRU": airport = BRUSSEL; break;
            case "HKT": airport = PHUKET; break;
            case "BKK": airport = SUVARNABHUMI; break;
            case "DMK": airport = PHUKET_BANGKOK_DON_MUEANG; break;
            case "CNX": airport = CHIANG_MAI; break;
            case "MEL": airport = MELBOURNE; break;
            case "SYD": airport = SYDNEY; break;
            case "SIN": airport = SINGAPORE_CHANGI; break;
        }
        return airport;
    }
}
