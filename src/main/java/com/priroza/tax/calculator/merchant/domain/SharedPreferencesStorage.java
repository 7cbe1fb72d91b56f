/*
 * Keeps merchant session data in one private SharedPreferences file, with the account serialized
 * to JSON by Gson. Strings read back as empty when absent, the account reads back as null, and the
 * refund limit falls back to 5000.
 */
package com.priroza.tax.calculator.merchant.domain;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.priroza.tax.calculator.merchant.domain.model.MerchantAccount;

import javax.inject.Inject;

public class SharedPreferencesStorage implements MerchantStorage {

  private static final String KEY_LOGIN_EMAIL = "LOGIN_EMAIL";
  private static final String KEY_PASSWORD = "PASSWORD";
  private static final String KEY_TOKEN = "TOKEN";
  private static final String KEY_ACCOUNT = "ACCOUNT";
  private static final String KEY_HIGH_REFUND = "HIGH_REFUND";

  private SharedPreferences preferences;
  private Gson gson;

  @Inject
  public SharedPreferencesStorage(Context context) {
    // All keys below live in this single named preferences file, so every instance built from the
    // same Context shares the same data.
    this.preferences = context.getSharedPreferences("merchant_preference", Context.MODE_PRIVATE);
    gson = new Gson();
  }

  @Override
  public void saveEmail(String email) {

    // apply() writes to disk asynchronously, but the in-memory value is visible to reads made
    // right after.
    preferences.edit().putString(KEY_LOGIN_EMAIL, email).apply();
  }

  @Override
  public void savePassword(String password) {

    preferences.edit().putString(KEY_PASSWORD, password).apply();
  }

  @Override
  public void saveToken(String token) {

    preferences.edit().putString(KEY_TOKEN, token).apply();
  }

  @Override
  public String getEmail() {

    return preferences.getString(KEY_LOGIN_EMAIL, "");
  }

  @Override
  public String getPassword() {

    return preferences.getString(KEY_PASSWORD, "");
  }

  @Override
  public String getToken() {

    return preferences.getString(KEY_TOKEN, "");
  }

  @Override
  public void saveAccount(MerchantAccount account) {

    // Gson serializes the account's fields, so getAccount can only restore what those fields hold.
    String json = gson.toJson(account);
    preferences.edit().putString(KEY_ACCOUNT, json).apply();
  }

  @Override
  public MerchantAccount getAccount() {
    String json = preferences.getString(KEY_ACCOUNT, "");
    // Returns null when no account has been saved, instead of handing an empty string to Gson.
    return TextUtils.isEmpty(json) ? null : gson.fromJson(json, MerchantAccount.class);
  }

  @Override
  public void clearToken() {
    // commit() writes synchronously, unlike the other setters' apply(), so the token is gone from
    // disk before the logout observable continues.
    preferences.edit().remove(KEY_TOKEN).commit();
  }

  @Override
  public double getHighRefundLimit() {

    // The value is stored as a float and widened back to double here. The default is 5000 when
    // nothing has been saved.
    return preferences.getFloat(KEY_HIGH_REFUND, 5000.0F);
  }

  @Override
  public void saveHighRefundLimit(double amount) {

    // Narrows the double to a float before storing. For example, 1234.56 reads back as about
    // 1234.56005.
    preferences.edit().putFloat(KEY_HIGH_REFUND, new Float(amount)).apply();
  }
}
