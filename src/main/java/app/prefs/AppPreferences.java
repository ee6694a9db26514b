/*
 * Stores app flags through the base store's preferences and also keeps a holder for a second
 * preferences file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.storage.prefs.PrefsStore;

// app preferences, which extends base shared preferences functionality
public final class AppPreferences extends PrefsStore {

    public final PreferencesHolder preferencesHolder;

    public AppPreferences(Context context) {
        // Passes the class's simple name, "AppPreferences", and two fixed numbers to the base
        // store.
        super(context, AppPreferences.class.getSimpleName(), 0, 4);
        this.preferencesHolder = new PreferencesHolder(context);
    }

    public final void setShowLocationPermissionsDialog(boolean value) {
        String key = "show_location_permissions_dialog";
        Intrinsics.checkNotNullParameter(key, "key");
        // Writes through the base class's preferences, not the holder's.
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "preferences.edit()");
        SharedPreferences.Editor putBoolean = editor.putBoolean(key, value);
        Intrinsics.checkNotNullExpressionValue(putBoolean, "editor().putBoolean(key, value)");
        // apply updates memory at once and saves to disk in the background, so a read made
        // straight after sees the new value.
        putBoolean.apply();
    }

}
