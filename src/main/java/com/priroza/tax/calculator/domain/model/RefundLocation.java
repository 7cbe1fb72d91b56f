/*
 * Enumerates tax-refund counters, each tied to the Country it is grouped under, a string resource
 * ID for its title and the file name of an HTML page about it. A country can own several entries,
 * such as eight for GERMANY and three Changi terminals for SINGAPORE, which fits grouping by
 * getCountry as RefundLocationListObject does. Declaration order fixes values() and ordinal(), and
 * with them the order of entries within each country.
 */
package com.priroza.tax.calculator.domain.model;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.country.Country;

public enum RefundLocation {
    AMSTERDAM(Country.NETHERLANDS, R.string.refund_location_amsterdam, "Amsterdam Airport.html"),
    BRUSSEL(Country.BELGIUM, R.string.refund_location_brussel_airport, "Brussel Airport.html"),
    INCHEON_INTERNATIONAL_AIRPORT(Country.SOUTH_KOREA, R.string.refund_location_incheon_international_airport, "Incheon International Airport.html"),
    JAPAN(Country.JAPAN, R.string.refund_location_japan, "Japan.html"),
    PARIS_CHARLES_DE_GAULLE_TERMINAL_2C(Country.FRANCE, R.string.refund_location_paris_de_gaulle_terminal_2c, "Paris Charles de Gaulle AirportTerminal 2C.html"),
    PHUKET_INTERNATIONAL_AIRPORT(Country.THAILAND, R.string.refund_location_phuket_international_airport, "Phuket International Airport.html"),
    SUVARNABHUMI_AIRPORT(Country.THAILAND, R.string.refund_location_suvarnabhumi_airport, "Suvarnabhumi Airport.html"),
    CHIANG_MAI_INTERNATIONAL_AIRPORT(Country.THAILAND, R.string.refund_location_chiang_mai_international_airport, "Chiang Mai International Airport.html"),
    DON_MUEANG_INTERNATIONAL_AIRPORT(Country.THAILAND, R.string.refund_location_phuket_bangkok_don_mueang, "Don Mueang International Airport.html"),
    VIENNA_AIRPORT(Country.AUSTRIA, R.string.refund_location_vienna_terminal_1, "Vienna Airport.html"),
    LONDON_HEATHROW_TERMINAL_2(Country.ENGLAND, R.string.refund_location_london_heathrow_terminal_2, "London Heathrow AirportTerminal 2.html"),
    ROME_TERMINAL_3(Country.ITALY, R.string.refund_location_rome_terminal_3, "Rome AirportTerminal 3.html"),
    MILAN_MALPENSA(Country.ITALY, R.string.refund_location_milan_malpensa, "Milan Malpensa AirportTerminal 1.html"),
    MELBOURNE_AIRPORT(Country.AUSTRALIA, R.string.refund_location_melbourne_airport, "Melbourne Airport.html"),
    SYDNEY_AIRPORT(Country.AUSTRALIA, R.string.refund_location_sydney_airport, "Sydney Airport.html"),
    SINGAPORE_CHANGI_AIRPORT_T1(Country.SINGAPORE, R.string.refund_location_singapore_changi_airport_t1, "Singapore Changi Airport T1.html"),
    SINGAPORE_CHANGI_AIRPORT_T2(Country.SINGAPORE, R.string.refund_location_singapore_changi_airport_t2, "Singapore Changi Airport T2.html"),
    SINGAPORE_CHANGI_AIRPORT_T3(Country.SINGAPORE, R.string.refund_location_singapore_changi_airport_t3, "Singapore Changi Airport T3.html"),
    BERLIN_TEGEL(Country.GERMANY, R.string.refund_location_berlin_tegel, "Berlin Tegel AirportTerminal A.html"),
    DUESSELDORF(Country.GERMANY, R.string.refund_location_dusseldorf, "Duesseldorf Airport.html"),
    FRANKFURT_CITY(Country.GERMANY, R.string.refund_location_frankfurt_city, "Frankfurt Downtown.html"),
    FRANKFURT_TERMINAL_1(Country.GERMANY, R.string.refund_location_frankfurt_terminal_1, "Frankfurt AirportTerminal 1.html"),
    FRANKFURT_TERMINAL_2(Country.GERMANY, R.string.refund_location_frankfurt_terminal_2, "Frankfurt AirportTerminal 2.html"),
    MUNICH_TERMINAL_1(Country.GERMANY, R.string.refund_location_munich_terminal_1, "Munich AirportTerminal 1.html"),
    MUNICH_TERMINAL_2(Country.GERMANY, R.string.refund_location_munich_terminal_2, "Munich AirportTerminal 2.html"),
    MUNICH_CITY(Country.GERMANY, R.string.refund_location_munich_city, "Munich City.html"),
    /**
     * The identifier uses a non-ASCII letter, which Java allows, but its HTML file name spells the
     * city Zuerich, so a search by one spelling will not find the other.
     */
    ZÜRICH(Country.SWITZERLAND, R.string.refund_location_zurich_airport, "Zuerich Airport.html");

    /**
     * Country used to group this entry; not unique across constants.
     */
    private final Country country;
    /**
     * String resource ID of the displayed title, not the text itself.
     */
    private final int titleId;
    /**
     * Bare file name with spaces and no directory part, e.g. "Vienna Airport.html"; callers must
     * supply where it is loaded from.
     */
    private final String html;

    /**
     * Argument order is country, title resource, HTML file name.
     */
    RefundLocation(Country country, int titleId, String html) {
        this.country = country;
        this.titleId = titleId;
        this.html = html;
    }

    public Country getCountry() {
        return country;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * Returns the name exactly as declared; whoever builds a path or URL from it must keep or
     * encode the spaces.
     */
    public String getHtml() {
        return html;
    }
}
