/*
 * Holds a fixed in-memory list of purchase countries and answers lookups by country code for the
 * PurchaseCountrySource contract. The field initializer builds the array once per instance.
 * getCountries hands out that same array, so callers see exactly the order written below.
 * findCountry walks the array linearly and returns the first country whose code matches, or null
 * when none does.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.domain.model.country.Argentina;
import com.priroza.tax.calculator.domain.model.country.Austria;
import com.priroza.tax.calculator.domain.model.country.Bahamas;
import com.priroza.tax.calculator.domain.model.country.Belgium;
import com.priroza.tax.calculator.domain.model.country.Croatia;
import com.priroza.tax.calculator.domain.model.country.Cyprus;
import com.priroza.tax.calculator.domain.model.country.Czech;
import com.priroza.tax.calculator.domain.model.country.Denmark;
import com.priroza.tax.calculator.domain.model.country.England;
import com.priroza.tax.calculator.domain.model.country.Estonia;
import com.priroza.tax.calculator.domain.model.country.Finland;
import com.priroza.tax.calculator.domain.model.country.France;
import com.priroza.tax.calculator.domain.model.country.Germany;
import com.priroza.tax.calculator.domain.model.country.Greece;
import com.priroza.tax.calculator.domain.model.country.Hungary;
import com.priroza.tax.calculator.domain.model.country.Iceland;
import com.priroza.tax.calculator.domain.model.country.Ireland;
import com.priroza.tax.calculator.domain.model.country.Italy;
import com.priroza.tax.calculator.domain.model.country.Latvia;
import com.priroza.tax.calculator.domain.model.country.Lebanon;
import com.priroza.tax.calculator.domain.model.country.Lithuania;
import com.priroza.tax.calculator.domain.model.country.Luxembourg;
import com.priroza.tax.calculator.domain.model.country.Malaysia;
import com.priroza.tax.calculator.domain.model.country.Morocco;
import com.priroza.tax.calculator.domain.model.country.Netherlands;
import com.priroza.tax.calculator.domain.model.country.Norway;
import com.priroza.tax.calculator.domain.model.country.Poland;
import com.priroza.tax.calculator.domain.model.country.Portugal;
import com.priroza.tax.calculator.domain.model.country.Singapore;
import com.priroza.tax.calculator.domain.model.country.Slovakia;
import com.priroza.tax.calculator.domain.model.country.Slovenia;
import com.priroza.tax.calculator.domain.model.country.SouthKorea;
import com.priroza.tax.calculator.domain.model.country.Spain;
import com.priroza.tax.calculator.domain.model.country.Sweden;
import com.priroza.tax.calculator.domain.model.country.Switzerland;
import com.priroza.tax.calculator.domain.model.country.Thailand;
import com.priroza.tax.calculator.domain.model.country.Turkey;
import com.priroza.tax.calculator.domain.model.country.Uruguay;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.PurchaseCountrySource;

import javax.inject.Inject;

public class CountryRepositoryImpl implements PurchaseCountrySource {

    /**
     * Holds 38 country instances, and this order is the order callers receive from getCountries.
     * The list is not alphabetical, so anything that displays it shows this sequence unless it
     * sorts. Adding a country means adding an instance here, because findCountry only searches
     * this array.
     */
    private final PurchaseCountry[] countries = {
            new Austria(),
            new Czech(),
            new England(),
            new France(),
            new Germany(),
            new Italy(),
            new Netherlands(),
            new Spain(),
            new Switzerland(),
            new Norway(),
            new Portugal(),
            new Singapore(),
            new Slovakia(),
            new Slovenia(),
            new Sweden(),
            new Turkey(),
            new Uruguay(),
            new Argentina(),
            new Bahamas(),
            new Belgium(),
            new Croatia(),
            new Cyprus(),
            new Estonia(),
            new Finland(),
            new Greece(),
            new Hungary(),
            new Iceland(),
            new Ireland(),
            new Latvia(),
            new Lebanon(),
            new Lithuania(),
            new Luxembourg(),
            new Malaysia(),
            new Morocco(),
            new Poland(),
            new Denmark(),
            new SouthKorea(),
            new Thailand()
    };

    /**
     * No-argument injectable constructor. All state comes from the field initializer, so each
     * injected instance gets its own set of country objects.
     */
    @Inject
    public CountryRepositoryImpl() {
    }

    @Override
    public PurchaseCountry[] getCountries() {
        // Returns the internal array itself rather than a copy, so writing into it changes what
        // later lookups on this instance see.
        return countries;
    }

    @Override
    public PurchaseCountry findCountry(String code) {
        for (PurchaseCountry country : countries) {
            // The comparison is country.getCode().equals(code), so a null code fails every
            // comparison and yields null. If two entries shared a code, the earlier one would
            // always win.
            if (country.getCode().equals(code)) {
                return country;
            }
        }
        // An unknown code yields null here, unlike CurrencyRepositoryImpl.findCurrency, which
        // throws, so callers must check the result.
        return null;
    }

}
