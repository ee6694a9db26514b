/*
 * Reads and removes one string entry of the supplied SharedPreferences to back the TokenStore
 * contract.
 */
package app.auth.splash;

import android.content.SharedPreferences;

import app.shop.warn.TokenStore;

/**
 * Token store keyed on "ACCESS_TOKEN", exposed through the TokenStore interface.
 */
public final class SharedPrefsTokenStore implements TokenStore {

    public final SharedPreferences sharedPreferences;

    public SharedPrefsTokenStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void clearToken() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // hasToken called right after clearToken already returns false.
        sharedPreferences.edit()
                .remove("ACCESS_TOKEN")
                .apply();
    }

    @Override
    public String getToken() {
        // A missing key yields "", so getToken alone cannot tell an absent token from a stored
        // empty string.
        String token = sharedPreferences.getString("ACCESS_TOKEN", null);
        return token == null ? "" : token;
    }

    @Override
    public boolean hasToken() {
        // Tests presence only: a stored empty string still counts as a token, even though getToken
        // returns "" in both cases.
        return sharedPreferences.getString("ACCESS_TOKEN", null) != null;
    }

}
