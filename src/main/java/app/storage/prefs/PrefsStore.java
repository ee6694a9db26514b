package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Base class for stores backed by the application's key
 * value preferences.
 */
public abstract class PrefsStore {

  public final SharedPreferences prefs;

  /**
   * The preferences file is opened once here and shared by subclasses through prefs.
   */
  public PrefsStore(@NonNull Context context,
                    @NonNull String name,
                    int mode,
                    int preferenceType) {

    // bit 4 of the mask means no mode was given: use the private mode
    mode = (preferenceType & 4) != 0
        ? Context.MODE_PRIVATE
        : mode;

    // The mode passed on is MODE_PRIVATE whenever bit 4 of preferenceType is set, otherwise the
    // given mode.
    this.prefs = context.getSharedPreferences(name, mode);
  }
}
