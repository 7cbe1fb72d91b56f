/*
 * Groups a Country with its refund locations as one parent row for the expandable RecyclerView
 * library, which reads the children through getChildItemList. Equality and hash code are both
 * built from the country and the list together.
 */
package com.priroza.tax.calculator.domain.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.priroza.tax.calculator.domain.model.country.Country;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * 表示退税点列表项。（国家和该国家下的退税点集合）
 */
public class RefundLocationListObject implements ParentListItem {
    private Country country;
    private List<RefundLocation> cities = new ArrayList<>();

    /**
     * Keeps the caller's list itself, replacing the empty default; later changes to that list show
     * here, and a null argument leaves cities null.
     */
    public RefundLocationListObject(Country country, List<RefundLocation> cities) {
        this.country = country;
        this.cities = cities;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    private List<RefundLocation> getCities() {
        return cities;
    }


    /**
     * Equal when the countries match and both lists hold equal locations in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (obj instanceof RefundLocationListObject) {
            RefundLocationListObject other = (RefundLocationListObject) obj;
            EqualsBuilder builder = new EqualsBuilder();
            builder.append(this.country, other.getCountry());
            builder.append(this.cities, other.getCities());
            return builder.isEquals();
        } else {
            return false;
        }
    }

    /**
     * Changing the country or list alters this value, so do not mutate an instance held in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.country)
                .append(this.cities)
                .hashCode();
    }

    @Override
    public List<RefundLocation> getChildItemList() {
        return cities;
    }

    /**
     * Returning false makes every group start collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
