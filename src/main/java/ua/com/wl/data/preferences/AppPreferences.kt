package ua.com.wl.data.preferences

import android.content.Context
import ua.com.wl.dlp.core.android.preferences.BasePreferences

class AppPreferences(context: Context) : BasePreferences(context) {

    /**
     * The empty companion lets other files declare companion extension members on AppPreferences.
     */
    companion object

}
