package app.auth.splash;

import android.content.SharedPreferences;

import app.shop.warn.PreOrderWarnRepository;

/**
 * Token store keyed on "ACCESS_TOKEN", exposed through the PreOrderWarnRepository interface.
 */
public final class SharedPrefsTokenStore implements PreOrderWarnRepository {

    public final SharedPreferences sharedPreferences;

    public SharedPrefsTokenStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void warn() {
        // Removes the stored token; apply() writes asynchronously, so an immediate read may still
        // see the change only in memory.
        sharedPreferences.edit()
                .remove("ACCESS_TOKEN")
                .apply();
    }

    @Override
    public String getText() {
        // A missing token reads back as an empty string, never null.
        String token = sharedPreferences.getString("ACCESS_TOKEN", null);
        return token == null ? "" : token;
    }

    @Override
    public boolean isWarned() {
        // True only while a token is stored, even an empty one.
        return sharedPreferences.getString("ACCESS_TOKEN", null) != null;
    }

}
