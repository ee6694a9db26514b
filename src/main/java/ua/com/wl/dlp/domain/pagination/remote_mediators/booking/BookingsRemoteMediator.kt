/*
 * Drives booking pagination between the bookings endpoint and a stored page key. The base mediator
 * calls loadPage to get a page of booking responses. It reads, saves and clears its position
 * through the bookings key in the proto data store, and starts from the page given as defaultKey.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.booking

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.booking.BookingItemResponse
import ua.com.wl.dlp.data.db.entities.booking.Booking
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.BookingInteractorImpl
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator

class BookingsRemoteMediator(
    defaultKey: Int,
    private val interactor: BookingInteractorImpl,
    private val keysDataStore: PagingKeysDataStore,
) : AbsRemoteMediator<PagedResponse<BookingItemResponse>, BookingItemResponse, Booking>(
    initialPage = defaultKey,
) {

    override suspend fun loadPage(
        page: Int,
        pageSize: Int,
    ): PagedResponse<BookingItemResponse> = interactor.getBookings(page, pageSize)

    override suspend fun clearKeys() {
        keysDataStore.update { clearBookingsKey() }
    }

    /**
     * Reads the current snapshot directly, so it returns the key from the last completed update.
     */
    override suspend fun getStoredKey(): Int = keysDataStore.dataCurrent.bookingsKey

    override suspend fun saveKey(key: Int) {
        keysDataStore.update { setBookingsKey(key) }
    }
}
