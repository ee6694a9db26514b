/*
 * Writes protobuf preference messages through PagingKeysDataStore and BusinessDataStore, each
 * built on the Robolectric application context, and reads them back through the same property to
 * compare them field by field. Fields that were never set come back as protobuf defaults, and
 * clearing the paging store resets every field to its default.
 */
package ua.com.wl.dlp.data.store

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysPrefs

/**
 * What the paged lists and the business info keep between launches is written to and read back
 * from their DataStore files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataStoresTest {

    @Test
    fun pagingKeysAreKeptAndCleared() = runBlocking {
        val store = PagingKeysDataStore(ApplicationProvider.getApplicationContext())
        // The whole message is replaced at once: the property takes a built PagingKeysPrefs, so
        // every key that should persist must be set on the same builder.
        store.pagingKeys = PagingKeysPrefs.newBuilder()
            .setShopsNextKey(3)
            .setBookingsNextKey(7)
            .putRubricsNextKeys(12, 2)
            .build()

        val read = store.pagingKeys
        assertEquals(3, read.shopsNextKey)
        assertEquals(7, read.bookingsNextKey)
        // Rubric keys are a map keyed by rubric id: id 12 was put with value 2, and id 13 was
        // never put, so the given default 0 comes back.
        assertEquals(2, read.getRubricsNextKeysOrDefault(12, 0))
        assertEquals(0, read.getRubricsNextKeysOrDefault(13, 0))

        store.clearDataStore()
        // After clearing, the read message is empty, so the int field is back to its default 0
        // rather than 3.
        assertEquals(0, store.pagingKeys.shopsNextKey)
    }

    @Test
    fun businessInfoIsKept() {
        val store = BusinessDataStore(ApplicationProvider.getApplicationContext())
        store.businessInfo = BusinessInfoPrefs.newBuilder()
            .setId(5)
            .setPhone("+380441234567")
            .setHasTableReservation(true)
            .build()

        val read = store.businessInfo
        assertEquals(5, read.id)
        assertEquals("+380441234567", read.phone)
        assertEquals(true, read.hasTableReservation)
        // The email field was never set, so it reads back as the protobuf string default rather
        // than null.
        assertEquals("", read.email)
    }
}
