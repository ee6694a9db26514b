package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.network.api.TableReservationService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.api.booking.BookingRequest
import app.response.PagedResponse
import app.api.response.booking.ShopBooking
import app.api.response.booking.ShopDetailBooking
import app.api.response.booking.TablesBooking
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.dao.ShopItemDao
import app.booking.Booking
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.BookingInteractor
import ua.com.wl.dlp.domain.interactors.impl.assistants.BookingAssistant
import app.paging.mediators.items.ItemsRemoteMediator

class BookingInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val apiV1: TableReservationService,
    private val database: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore
) : UseCase(errorsMapper),
    BookingInteractor {

    private val assistant = BookingAssistant(database)

    /**
     * Looked up through the database on each access rather than held in a field.
     */
    private val dao: ShopItemDao get() = database.shopDao()

    override suspend fun loadBooking(bookingId: Int): Result<TablesBooking> {
        // A null response body skips local processing but the result is still returned.
        return callSafely { apiV1.getReservation(bookingId) }.suspendOnSuccess {
            if (this != null) assistant.processBookingResponse(this)
        }
    }

    override suspend fun loadBookings(
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<ShopDetailBooking>> {
        return callSafely { apiV1.listReservations(pageNumber, countPerPage) }.suspendOnSuccess {
            if (this != null) assistant.processBookingsResponse(this, countPerPage)
        }
    }

    override fun bookingsPagingData(basketId: Int, pagingConfig: PagingConfig): Flow<PagingData<Booking>> =
        Pager(
            config = pagingConfig,
            initialKey = basketId,
            remoteMediator = ItemsRemoteMediator(basketId, this@BookingInteractorImpl, pagingKeysDataStore),
            pagingSourceFactory = { dao.getPagingSource() }
        ).flow

    override fun observeBasketItem(basketId: Int): Flow<Booking?> = database.shopDao().observeItem(basketId)

    override suspend fun rejectBooking(bookingId: Int): Result<Boolean> {
        return callSafely { apiV1.rejectReservation(bookingId) }
            .map { it?.success ?: false }.suspendOnSuccess {
                assistant.processBookingRejectedResponse(bookingId)
            }
    }

    override suspend fun createBooking(request: BookingRequest): Result<ShopBooking> {
        return callSafely { apiV1.createReservation(request) }.suspendOnSuccess {
            if (this != null) assistant.processBookedResponse(this)
        }
    }

    override suspend fun fetchBooking(bookingId: Int): Result<Booking?> = callQuery(database) {
        trySql {
            // getItemById runs only after hasItem confirms the row exists.
            callExists({ dao.hasItem(bookingId) }) { callUnsafeSelect { dao.getItemById(bookingId) } }
        }
    }
}
