/*
 * Describes one row of a grouped airport list: a flag separates title rows from airport rows, and
 * a row holds a country, an airport and whether it is selected.
 */
package com.priroza.tax.calculator.domain.model;

import com.priroza.tax.calculator.domain.model.country.Country;

/** A row of the airport dialog: a country's title row, or one of its airports. */
public class AirportBean {

    /**
     * Defaults to false, so a new bean is an airport row until setTitle(true) is called.
     */
    private boolean title;
    private boolean selected;
    private Country country;
    private Airport airport;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Airport getAirport() {
        return airport;
    }

    public void setAirport(Airport airport) {
        this.airport = airport;
    }
}
