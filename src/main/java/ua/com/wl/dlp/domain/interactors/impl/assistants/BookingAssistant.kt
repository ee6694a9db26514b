package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.booking.BookedResponse
import ua.com.wl.dlp.data.api.responses.booking.BookingDetailResponse
import ua.com.wl.dlp.data.api.responses.booking.BookingItemResponse
import ua.com.wl.dlp.data.api.responses.booking.toBooking
import ua.com.wl.dlp.data.api.responses.booking.toBookingFromItem
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.booking.Booking
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingShop
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus
import ua.com.wl.dlp.utils.calculateItemPosition

/**
 * Every method runs its reads and writes inside one Room transaction, so a failure part-way rolls
 * back all of that call's changes.
 */
internal class BookingAssistant(
    private val database: UployalDatabase
) {

    suspend fun processBookedResponse(response: BookedResponse) {
        database.withTransaction {
            val bookingDao = database.getShopDao()
            // When cancelById reports true, nothing is shifted or written for this response.
            if (bookingDao.cancelById(response.id)) return@withTransaction

            // Shift every stored booking one place down to make room for the new one at the top
            val previousBookings = bookingDao.getCount()
            // For example, stored positions 0, 1 and 2 become 1, 2 and 3, which frees position 0
            // for the new booking.
            previousBookings.forEach { booking ->
                // position is not carried over by copy(), so it is set explicitly
                val updatedBooking = booking.copy()
                updatedBooking.position = booking.position.inc()
                bookingDao.insert(updatedBooking)
            }

            val relatedShop = response.relatedShop
            val shop = BookingShop(relatedShop.id, relatedShop.name, null, null, null, relatedShop.thumbLogoUrl)
            val newBooking = Booking(
                id = response.id,
                status = response.status,
                dateTimeFrom = response.dateTimeFrom,
                dateTimeTo = response.dateTimeTo,
                null,

                withSingleTable = response.isSingleTable,
                guestsCount = response.guestsCount,
                childGuestsCount = response.childGuestsCount,
                withPreorderedMeal = response.isPreOrderedExists,
                needSmokingPlace = response.isSmokingPlaceNeeds,
                comment = response.comment,

                shop = shop
            )
            // Position 0 puts the new booking at the top, ahead of the shifted ones.
            newBooking.position = 0

            bookingDao.update(newBooking)
        }
    }

    suspend fun processBookingRejectedResponse(id: Long) {
        database.withTransaction {
            val bookingDao = database.getShopDao()
            // The status change below is applied only when cancelById reports true.
            if (bookingDao.cancelById(id).not()) return@withTransaction

            val removedBooking = bookingDao.deleteById(id)
            if (removedBooking != null) {
                val cancelled = removedBooking.copy(status = BookingStatus.REJECTED_BY_CONSUMER.value)
                // copy() does not carry position, so the rejected booking keeps its slot in the
                // list only because it is set here.
                cancelled.position = removedBooking.position
                bookingDao.insert(cancelled)
            }
        }
    }

    suspend fun processBookingResponse(response: BookingDetailResponse) {
        database.withTransaction {
            val bookingDao = database.getShopDao()
            if (bookingDao.cancelById(response.id).not()) {
                val newBooking = response.toBooking(null)
                bookingDao.update(newBooking)
                return@withTransaction
            }

            // The row removed here is passed to toBooking, so the new row can reuse its stored
            // data.
            val previousBooking = bookingDao.deleteById(response.id)
            val newBooking = response.toBooking(previousBooking)
            bookingDao.insert(newBooking)
        }
    }

    suspend fun processBookingsResponse(countPerPage: Int, response: PagedResponse<BookingItemResponse>) {
        database.withTransaction {
            val bookingDao = database.getShopDao()

            val page = response.resolvePageNumber()
            // The first page replaces everything stored, while later pages add to what earlier
            // pages wrote.
            if (page == 1) {
                bookingDao.clearAll()
            }

            response.items.forEachIndexed { index, item ->
                val position = calculateItemPosition(page, countPerPage, index)
                // Each item follows the same two branches as processBookingResponse, but its
                // position is computed from the page, the page size and the index.
                if (bookingDao.cancelById(item.id)) {
                    val previous = bookingDao.deleteById(item.id)
                    val newBooking = item.toBookingFromItem(position, previous)
                    bookingDao.insert(newBooking)
                } else {
                    val newBooking = item.toBookingFromItem(position, null)
                    bookingDao.update(newBooking)
                }
            }
        }
    }
}
