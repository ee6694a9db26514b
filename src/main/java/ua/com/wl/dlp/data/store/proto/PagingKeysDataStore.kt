/*
 * Keeps the next-page keys of several paged lists in a proto DataStore and exposes them as one
 * blocking property. Reads return the first snapshot the store emits. Writes copy each scalar key
 * and replace the rubrics map as a whole inside one atomic update. clearDataStore resets the store
 * and is the only suspending entry point.
 */
package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * One DataStore per file and process, so it is declared once at top level.
 */
private val Context.pagingKeysDataStore by dataStore(fileName = "paging_keys_data_store.pb", serializer = PagingKeysSerializer)

class PagingKeysDataStore(context: Context) {

    private val dataStore: DataStore<PagingKeysPrefs> = context.pagingKeysDataStore

    // Both accessors block the calling thread until the DataStore work on the IO dispatcher
    // finishes, so using them on the main thread stalls it.
    var pagingKeys: PagingKeysPrefs
        get() = runBlocking(Dispatchers.IO) {
            // first() takes the current stored value and stops collecting, so later changes are
            // not observed.
            dataStore.data.first()
        }
        set(value) = runBlocking(Dispatchers.IO) {
            // The builder starts from the stored prefs, so fields not copied here keep their
            // stored values; clearing rubrics before putAll drops rubric keys that are absent from
            // the new value.
            dataStore.updateData { prefs ->
                prefs.toBuilder()
                    .setNotificationsHistoryNextKey(value.notificationsHistoryNextKey)
                    .setShopsNextKey(value.shopsNextKey)
                    .setSearchOffersNextKey(value.searchOffersNextKey)
                    .setPromosOffersNextKey(value.promosOffersNextKey)
                    .setNoveltyOffersNextKey(value.noveltyOffersNextKey)
                    .setBoundedNoveltyOffersNextKey(value.boundedNoveltyOffersNextKey)
                    .setFavouriteOffersNextKey(value.favouriteOffersNextKey)
                    .setOrdersNextKey(value.ordersNextKey)
                    .setBookingsNextKey(value.bookingsNextKey)
                    .clearRubricsNextKeys()
                    .putAllRubricsNextKeys(value.rubricsNextKeys)
                    .build()
            }
        }

    // clear() resets every field, the rubrics map included, and the cleared prefs are returned.
    suspend fun clearDataStore(): PagingKeysPrefs =
        dataStore.updateData { prefs ->
            prefs.toBuilder().clear().build()
        }
}
