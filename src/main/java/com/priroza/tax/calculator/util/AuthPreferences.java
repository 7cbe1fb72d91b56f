/*
 * Reads and writes the session token and the user profile string through PreferencesUtils, one key
 * for each. Getters fall back to an empty string when nothing is stored.
 */
package com.priroza.tax.calculator.util;

import com.jaldevik.susielibrary.utility.PreferencesUtils;

/** The signed-in user's session token and profile (fastjson), kept in the "userconfig" preferences. */
public final class AuthPreferences {

    private static final String KEY_ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String KEY_USER_INFO = "USER_INFO";

    private AuthPreferences() {
    }

    public static String getAccessToken() {
        return PreferencesUtils.getString(KEY_ACCESS_TOKEN, "");
    }

    public static void setAccessToken(String token) {
        // Replaces any previously stored token.
        PreferencesUtils.putString(KEY_ACCESS_TOKEN, token);
    }

    public static String getUserInfo() {
        return PreferencesUtils.getString(KEY_USER_INFO, "");
    }

    public static void setUserInfo(String userInfo) {
        PreferencesUtils.putString(KEY_USER_INFO, userInfo);
    }
}
