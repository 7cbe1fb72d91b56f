/*
 * Stores user settings, cached exchange rates, the advert stamp and profile fields in Android
 * SharedPreferences, and exposes them through the UserPreferences contract. Currency, country and
 * language keys are read from string resources, while the other keys are fixed constants. The
 * store registers itself with the preferences at construction and passes each changed key on to
 * its own ChangeListener list.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import java.util.ArrayList;

import javax.inject.Inject;

public class SharedPreferenceStore implements SharedPreferences.OnSharedPreferenceChangeListener,
        UserPreferences {

    /**
     * Fixed keys. Exchange rates are not listed here because putRate and getRate use the currency
     * code itself as the key.
     */
    private static final String FAVORITE_CURRENCIES_KEY = "FAVORITE_CURRENCIES";
    private static final String RATE_CURRENCY_KEY = "MY_FAVORITE_CURRENCY_FOR_RATE";
    private static final String ADVERTS_ID_KEY = "ADVERTS_ID";
    private static final String ADVERTS_LAST_UPDATE_KEY = "ADVERTS_LAST_UPDATE";
    private static final String LAST_NAME_KEY = "USER_LAST_NAME";
    private static final String FIRST_NAME_KEY = "USER_FIRST_NAME";
    private static final String NATIONALITY_KEY = "USER_NATIONALITY";
    private static final String TEL_KEY = "USER_TEL";
    /**
     * Listeners are kept in insertion order and duplicates are allowed. A listener added twice is
     * notified twice, and one remove call takes out only the first entry.
     */
    private final ArrayList<ChangeListener> listeners = new ArrayList<>();
    private final Resources resources;
    private final SharedPreferences preferences;

    @Inject
    public SharedPreferenceStore(Resources resources, SharedPreferences preferences) {
        this.resources = resources;
        this.preferences = preferences;
        // Registration happens here, so a store receives change events from the moment it is
        // built, including events for its own writes.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public String getMyCurrency(String defaultCurrency) {
        return preferences.getString(resources.getString(R.string.pref_key_my_currency), defaultCurrency);
    }

    @Override
    public String getCountry(String defaultCountry) {
        return preferences.getString(resources.getString(R.string.pref_key_country), defaultCountry);
    }


    @Override
    public String getFavoriteCurrencies() {
        return preferences.getString(FAVORITE_CURRENCIES_KEY, "");
    }

    @Override
    public void setFavoriteCurrencies(String cur) {
        // commit writes synchronously before returning. The profile and advert setters below use
        // apply, which returns at once and writes in the background.
        preferences.edit().putString(FAVORITE_CURRENCIES_KEY, cur).commit();
    }

    @Override
    public void setCountry(String country) {
        preferences.edit().putString(resources.getString(R.string.pref_key_country), country).commit();
    }

    @Override
    public void setMyCurrency(String currency) {
        preferences.edit().putString(resources.getString(R.string.pref_key_my_currency), currency).commit();
    }

    @Override
    public void putRate(String currencyCode, double rate) {
        // The rate is stored as a float. For example, a rate of 0.1 reads back as about
        // 0.10000000149 once widened to double again.
        preferences.edit().putFloat(currencyCode, ((Double) rate).floatValue()).apply();
    }

    @Override
    public double getRate(String currencyCode, double defaultValue) {
        // The default is also narrowed to float, so a missing key returns the float-rounded
        // default rather than the exact double.
        return preferences.getFloat(currencyCode, ((Double) defaultValue).floatValue());
    }

    @Override
    public void setLanguage(String language) {
        preferences.edit().putString(resources.getString(R.string.pref_key_my_language), language).commit();
    }

    @Override
    public String getLanguage(String defaultLanguage) {
        return preferences.getString(resources.getString(R.string.pref_key_my_language), defaultLanguage);
    }

    @Override
    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void updateAdvertsTime() {
        // Stored in whole seconds since the epoch. For example, 1500000000123 ms becomes
        // 1500000000.
        preferences.edit().putLong(ADVERTS_LAST_UPDATE_KEY, System.currentTimeMillis() / 1000).apply();
    }

    @Override
    public long getAdvertsUpdateTime() {
        // If no stamp is stored, the current time is returned, which makes a first news request
        // ask for news from now onward.
        return preferences.getLong(ADVERTS_LAST_UPDATE_KEY, System.currentTimeMillis() / 1000);
    }

    @Override
    public String getFirstName() {
        // Profile fields default to an empty string when unset, never null.
        return preferences.getString(FIRST_NAME_KEY, "");
    }

    @Override
    public void setFirstName(String firstName) {
        preferences.edit().putString(FIRST_NAME_KEY, firstName).apply();
    }

    @Override
    public String getLastName() {
        return preferences.getString(LAST_NAME_KEY, "");
    }

    @Override
    public void setLastName(String lastName) {
        preferences.edit().putString(LAST_NAME_KEY, lastName).apply();
    }

    @Override
    public String getNationality() {
        return preferences.getString(NATIONALITY_KEY, "");
    }

    @Override
    public void setNationality(String nationality) {
        preferences.edit().putString(NATIONALITY_KEY, nationality).apply();
    }

    @Override
    public String getTel() {
        return preferences.getString(TEL_KEY, "");
    }

    @Override
    public void setTel(String tel) {
        preferences.edit().putString(TEL_KEY, tel).apply();
    }

    @Override
    public void setRateCurrency(String currency) {
        preferences.edit().putString(RATE_CURRENCY_KEY, currency).commit();
    }

    @Override
    public String getAdvertsId() {
        return preferences.getString(ADVERTS_ID_KEY, "");
    }

    @Override
    public void setAdvertsId(String advertsId) {
        preferences.edit().putString(ADVERTS_ID_KEY, advertsId).apply();
    }



    @Override
    public String getRateCurrency() {
        // Falls back to the EUR currency code until a rate currency has been saved.
        return preferences.getString(RATE_CURRENCY_KEY, Currency.EUR.getCode());
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Called by SharedPreferences with the changed key. Null entries in the list are skipped,
        // and the others are notified in the order they were added.
        for (ChangeListener l : listeners) {
            if (l != null) {
                l.onPreferenceChanged(key);
            }
        }
    }
}
