/*
 * Contract for stored user settings. It covers currency, country, language, cached rates, the
 * advert stamp and id, profile fields and the rate currency, and it includes listener registration
 * for changes.
 */
package com.priroza.tax.calculator.domain.repository.contract;

public interface UserPreferences {

    /**
     * Getters that take a default return that default when nothing has been stored.
     */
    String getMyCurrency(String defaultCurrency);
    String getCountry(String defaultCountry);
    String getFavoriteCurrencies();
    void setFavoriteCurrencies(String cur);
    void setCountry(String country);
    void setMyCurrency(String currency);
    void putRate(String currencyCode, double rate);
    double getRate(String currencyCode, double defaultValue);
    void setLanguage(String l);
    String getLanguage(String defaultLanguage);

    void addChangeListener(ChangeListener l);
    void removeChangeListener(ChangeListener l);
    void updateAdvertsTime();
    long getAdvertsUpdateTime();
    String getFirstName();
    void setFirstName(String firstName);

    String getLastName();
    void setLastName(String lastName);

    String getNationality();
    void setNationality(String nationality);

    String getTel();
    void setTel(String tel);

    String getAdvertsId();
    void setAdvertsId(String advertsId);

    String getRateCurrency();
    void setRateCurrency(String currency);



    /**
     * Called with the key of each changed preference.
     */
    interface ChangeListener {
        void onPreferenceChanged(String key);
    }
}
