/*
 * Builds a copy of the given prefs with every field cleared and returns it.
 */
package ua.com.wl.dlp.data.store.proto

suspend fun clearDataStoreTransform(currentPrefs: WarnSchedulePrefs): WarnSchedulePrefs =
    currentPrefs.toBuilder().apply { clear() }.build()
