/*
 * Persists an auth token and a refresh token in a preferences DataStore and offers blocking
 * getters and setters for them. Each getter takes the first value of a flow mapped from the
 * store's data, and each setter blocks the caller until an edit on the IO dispatcher finishes.
 * clearDataStore is the only suspending member and empties the whole file.
 */
package ua.com.wl.dlp.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * One DataStore per file and process, so it is declared once at top level.
 */
private val Context.authDataStore by preferencesDataStore(name = "auth_data_store")

class AuthDataStore(context: Context) {

    private val authTokenKey = stringPreferencesKey("auth_token")
    private val refreshTokenKey = stringPreferencesKey("refresh_token")

    private val dataStore: DataStore<Preferences> = context.authDataStore

    private val authTokenFlow: Flow<String?> = dataStore.data.map { preferences ->
        preferences[authTokenKey]
    }
    private val refreshTokenFlow: Flow<String?> = dataStore.data.map { preferences ->
        preferences[refreshTokenKey]
    }

    // Blocks the calling thread until the store emits once, and returns null when the key was
    // never written.
    fun getAuthToken(): String? = runBlocking(Dispatchers.IO) {
        authTokenFlow.first()
    }

    fun setAuthToken(value: String?) {
        runBlocking(Dispatchers.IO) {
            // A null value writes nothing, so the token already stored stays unchanged.
            dataStore.edit { preferences ->
                value?.let { preferences[authTokenKey] = it }
            }
        }
    }

    fun getRefreshToken(): String? = runBlocking(Dispatchers.IO) {
        refreshTokenFlow.first()
    }

    fun setRefreshToken(value: String?) {
        runBlocking(Dispatchers.IO) {
            dataStore.edit { preferences ->
                value?.let { preferences[refreshTokenKey] = it }
            }
        }
    }

    // Removes both tokens together with any other key in this file.
    suspend fun clearDataStore() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
