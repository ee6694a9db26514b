package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.api.response.booking.ShopBooking
import app.api.response.booking.ShopDetailBooking
import app.api.response.booking.TablesBooking
import app.coroutines.atIndex
import app.coroutines.itemPosition
import app.coroutines.toBooking
import app.coroutines.toBookingShop
import app.response.PagedResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus

/**
 * Every method runs its reads and writes inside one Room transaction, so a failure part-way rolls
 * back all of that call's changes.
 */
internal class BookingAssistant(
    private val database: UployalDatabase
) {

    suspend fun processBookedResponse(response: ShopBooking) {
        database.withTransaction {
            val bookingDao = database.bookingDao
            // When the booking is already stored, nothing is shifted or written for this response.
            if (bookingDao.hasItem(response.id())) return@withTransaction

            // Shift every stored booking one place down to make room for the new one at the top
            val previousBookings = bookingDao.getAllItems()
            // For example, stored positions 0, 1 and 2 become 1, 2 and 3, which frees position 0
            // for the new booking.
            previousBookings.forEach { booking ->
                bookingDao.update(booking.atIndex(booking.index.inc()))
            }

            val shop = response.shopDetail?.toBookingShop(response.shopId)
            // Position 0 puts the new booking at the top, ahead of the shifted ones.
            bookingDao.insert(response.toBooking(shop, null, null).atIndex(0))
        }
    }

    suspend fun processBookingRejectedResponse(id: Int) {
        database.withTransaction {
            val bookingDao = database.bookingDao
            // The status change below is applied only when the booking is stored.
            if (bookingDao.hasItem(id).not()) return@withTransaction

            val storedBooking = bookingDao.getItemById(id)
            if (storedBooking != null) {
                val cancelled = storedBooking.copy(
                    storedBooking.bookingId, BookingStatus.REJECTED_BY_CONSUMER, storedBooking.date,
                    storedBooking.timeFrom, storedBooking.timeUntil, storedBooking.tablesCount,
                    storedBooking.singleTable, storedBooking.guestsCount, storedBooking.childGuestsCount,
                    storedBooking.preOrderedExists, storedBooking.smokingPlaceNeeded, storedBooking.comment,
                    storedBooking.shop
                )
                // copy() does not carry the index, so the rejected booking keeps its slot in the
                // list only because it is set here.
                cancelled.index = storedBooking.index
                bookingDao.update(cancelled)
            }
        }
    }

    suspend fun processBookingResponse(response: TablesBooking) {
        database.withTransaction {
            val bookingDao = database.bookingDao
            if (bookingDao.hasItem(response.id()).not()) {
                val newBooking = response.toBooking(response.shop?.toBookingShop(null), response.countOfTables, null)
                bookingDao.insert(newBooking)
                return@withTransaction
            }

            // The stored row is passed to toBooking, so the new row can reuse its stored data.
            val previousBooking = bookingDao.getItemById(response.id())
            val newBooking = response.toBooking(
                response.shop?.toBookingShop(previousBooking?.shop), response.countOfTables, previousBooking
            )
            bookingDao.update(newBooking)
        }
    }

    suspend fun processBookingsResponse(response: PagedResponse<ShopDetailBooking>, countPerPage: Int) {
        database.withTransaction {
            val bookingDao = database.bookingDao

            val page = response.pageIndex
            // The first page replaces everything stored, while later pages add to what earlier
            // pages wrote.
            if (page == 1) {
                bookingDao.deleteAll()
            }

            response.data.forEachIndexed { index, item ->
                val position = itemPosition(page, countPerPage, index)
                // Each item follows the same two branches as processBookingResponse, but its
                // position is computed from the page, the page size and the index.
                if (bookingDao.hasItem(item.id())) {
                    val previous = bookingDao.getItemById(item.id())
                    val newBooking = item.toBooking(item.shopDetail?.toBookingShop(previous?.shop), null, previous)
                    bookingDao.update(newBooking.atIndex(position))
                } else {
                    val newBooking = item.toBooking(item.shopDetail?.toBookingShop(null), null, null)
                    bookingDao.insert(newBooking.atIndex(position))
                }
            }
        }
    }
}
