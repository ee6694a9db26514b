/*
 * Declares booking operations: create, cancel, a one-shot fetch, a Flow that observes one booking,
 * and paged listing.
 */
package ua.com.wl.dlp.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.api.requests.booking.BookingRequest

interface BookingInteractor {
    suspend fun createBooking(request: BookingRequest): Any?
    suspend fun cancelBooking(id: Long): Any?
    suspend fun getBooking(id: Long): Any?
    fun observeBooking(id: Long): Flow<Any?>
    /**
     * Takes both an explicit page size and a PagingConfig, and emits untyped items.
     */
    fun getBookingsPaged(pageSize: Int, config: PagingConfig): Flow<PagingData<Any>>
}
