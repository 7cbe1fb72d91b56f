/*
 * Mutable row state for a currency list: the Currency shown plus independent favorite and selected
 * flags, which start false, with currency null until set.
 */
package com.priroza.tax.calculator.domain.model;

/**
 * 币种列表项
 */
public class SelectCurrencyListObject {
    private boolean isFavorite;
    private boolean isSelected;
    private Currency currency;

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
