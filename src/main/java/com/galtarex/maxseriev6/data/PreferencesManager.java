/*
 * Reads and writes one string under a single key in the given SharedPreferences. getToken() falls
 * back to an empty string when nothing is stored.
 */
package com.galtarex.maxseriev6.data;

import android.content.SharedPreferences;

/**
 * Keeps the app's session token in the SharedPreferences handed in by ApolloModule. An empty token
 * means guest.
 */
public final class PreferencesManager {
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;

    public PreferencesManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getToken() already sees the new value.
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Removes every entry in these preferences, not only the token key.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
