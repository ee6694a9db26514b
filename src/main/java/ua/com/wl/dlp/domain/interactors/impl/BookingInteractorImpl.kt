/*
 * Serves bookings from a table-reservation web service and a local database through two
 * interfaces. Each network call is wrapped by callApi from UseCase, and a successful non-null body
 * is passed to a BookingAssistant built over the same database. Reads and observations go to the
 * booking DAO. Paging pairs a remote mediator, which gets this instance and the paging-keys store,
 * with a paging source from the DAO. The Long-id and consumer-request overloads convert their
 * arguments and delegate to the Int-based methods.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.domain.repository.BookingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.network.api.TableReservationService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.api.booking.BookingRequest
import ua.com.wl.dlp.data.api.requests.booking.BookingRequest as ConsumerBookingRequest
import app.response.PagedResponse
import app.api.response.booking.ShopBooking
import app.api.response.booking.ShopDetailBooking
import app.api.response.booking.TablesBooking
import ua.com.wl.dlp.data.db.UployalDatabase
import app.offer.cursor.BookingDao
import app.booking.Booking
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.BookingInteractor
import ua.com.wl.dlp.domain.interactors.impl.assistants.BookingAssistant
import app.paging.mediators.items.BookingsRemoteMediator

@OptIn(ExperimentalPagingApi::class)
class BookingInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val apiV1: TableReservationService,
    private val database: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore
) : UseCase(errorsMapper),
    BookingInteractor, BookingRepository {

    private val assistant = BookingAssistant(database)

    /**
     * A getter, so database.bookingDao is read again on every access instead of being stored in a
     * field.
     */
    private val dao: BookingDao get() = database.bookingDao

    override suspend fun loadBooking(bookingId: Int): Result<TablesBooking?> {
        return callApi { apiV1.getReservation(bookingId) }.suspendOnSuccess {
            // A null body still yields a success result, but the assistant is only called when a
            // body is present.
            if (this != null) assistant.processBookingResponse(this)
        }
    }

    override suspend fun getBookingsPage(
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<ShopDetailBooking>?> {
        return callApi { apiV1.listReservations(pageNumber, countPerPage) }.suspendOnSuccess {
            // countPerPage is passed to the assistant along with the response.
            if (this != null) assistant.processBookingsResponse(this, countPerPage)
        }
    }

    /**
     * The mediator gets this instance and the keys store, while the returned flow pages only
     * through the DAO's paging source.
     */
    override fun observePagedBookings(initialPage: Int, pagingConfig: PagingConfig): Flow<PagingData<Booking>> =
        Pager(
            config = pagingConfig,
            initialKey = initialPage,
            remoteMediator = BookingsRemoteMediator(initialPage, this@BookingInteractorImpl, pagingKeysDataStore),
            pagingSourceFactory = { dao.getPagingSource() }
        ).flow

    override fun observeBooking(bookingId: Int): Flow<Booking?> = database.bookingDao.observeItem(bookingId)

    override suspend fun cancelBooking(bookingId: Int): Result<Boolean> {
        return callApi { apiV1.rejectReservation(bookingId) }
            .map { it?.isOk ?: false }.suspendOnSuccess {
                if (this) assistant.processBookingRejectedResponse(bookingId)
            }
    }

    override suspend fun createBooking(request: BookingRequest): Result<ShopBooking?> {
        return callApi { apiV1.createReservation(request) }.suspendOnSuccess {
            if (this != null) assistant.processBookedResponse(this)
        }
    }

    override suspend fun getBooking(bookingId: Int): Result<Booking?> = callQuery(database) {
        trySql {
            // The row is selected only after hasItem confirms it exists.
            callExists({ dao.hasItem(bookingId) }) { callUnsafeSelect { dao.getItemById(bookingId) } }
        }
    }

    /**
     * The consumer request carries "date time" strings; the reservation service takes the date and
     * the times apart.
     */
    override suspend fun createBooking(request: ConsumerBookingRequest): Any? {
        // For "D 18:00" this gives date "D" and timeFrom "18:00". With no space, date is the whole
        // string and timeFrom is empty.
        val date = request.dateTimeFrom.substringBefore(" ")
        val timeFrom = request.dateTimeFrom.substringAfter(" ", "")
        // With no space, substringAfter here returns the whole dateTimeTo. A null dateTimeTo makes
        // the end time equal to timeFrom.
        val timeUntil = request.dateTimeTo?.substringAfter(" ") ?: timeFrom
        return createBooking(
            BookingRequest(
                request.shopId.toInt(), date, timeFrom, timeUntil, request.isSingleTable, request.guestsCount,
                request.childGuestsCount, request.isPreOrderedExists, request.isSmokingPlaceNeeds, request.comment
            )
        )
    }

    /**
     * The Long id is narrowed with toInt before delegating.
     */
    override suspend fun cancelBooking(id: Long): Any? = cancelBooking(id.toInt())

    override suspend fun getBooking(id: Long): Any? = getBooking(id.toInt())

    override fun observeBooking(id: Long): Flow<Any?> = observeBooking(id.toInt())

    override fun getBookingsPaged(pageSize: Int, config: PagingConfig): Flow<PagingData<Any>> =
        observePagedBookings(1, config).map { page -> page.map { it as Any } }
}
