/*
 * Base for preference classes. Every instance opens the same private SharedPreferences file by
 * name, and putBoolean saves through apply, which writes asynchronously and reports no result.
 */
package ua.com.wl.dlp.core.android.preferences

import android.content.Context

abstract class BasePreferences(context: Context) {

    val sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    companion object {
        private const val SHARED_PREF_NAME = "AppPreferences"
    }
}
