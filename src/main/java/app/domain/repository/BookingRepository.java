/*
 * Declares booking operations in the Kotlin suspend form: each one-shot call takes a Continuation,
 * returns Object and delivers its value wrapped in Result. Observers return Flows instead.
 * getBookingsPage fetches one page by number and size, while observePagedBookings feeds Paging
 * from an initial page under the given PagingConfig.
 */
package app.domain.repository;

import app.api.response.booking.ShopBooking;
import app.api.response.booking.ShopDetailBooking;
import app.api.response.booking.TablesBooking;
import app.booking.Booking;
import app.response.PagedResponse;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.data.api.booking.BookingRequest;
import ua.com.wl.dlp.domain.Result;

public interface BookingRepository {
    Object createBooking(BookingRequest bookingRequest, Continuation<? super Result<ShopBooking>> continuation);

    Object getBooking(int id, Continuation<? super Result<Booking>> continuation);

    Object getBookingsPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<ShopDetailBooking>>> continuation);

    /**
     * Returns TablesBooking for an id, a different type from the Booking that getBooking returns
     * for the same kind of id.
     */
    Object loadBooking(int id, Continuation<? super Result<TablesBooking>> continuation);

    Flow<Booking> observeBooking(int id);

    Flow<PagingData<Booking>> observePagedBookings(int initialPage, PagingConfig config);

    Object cancelBooking(int id, Continuation<? super Result<Boolean>> continuation);
}
