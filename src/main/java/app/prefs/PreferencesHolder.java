/*
 * Opens one private preferences file named after the app package when it is constructed, and keeps
 * it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

// class holding reference to default shared preferences instance
public final class PreferencesHolder {

    public final SharedPreferences preferences;

    public PreferencesHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name is the package name plus "_preferences", the same name Android uses for
        // default preferences. MODE_PRIVATE limits access to this app.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.preferences = preferences;
    }

}
