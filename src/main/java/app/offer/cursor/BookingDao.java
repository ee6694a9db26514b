/*
 * Declares suspending data access for Booking records by int id, plus a full list, a Flow for one
 * record, and an Integer-keyed PagingSource.
 */
package app.offer.cursor;

import app.booking.Booking;
import androidx.paging.PagingSource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface BookingDao {
    /**
     * Continuation-taking methods are Kotlin suspend functions seen from Java, returning the
     * result or a suspension marker as Object.
     */
    Object update(Booking booking, Continuation<? super Unit> continuation);

    Object insert(Booking booking, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getItemById(int id, Continuation<? super Booking> continuation);

    Flow<Booking> observeItem(int id);

    Object hasItem(int id, Continuation<? super Boolean> continuation);

    Object getAllItems(Continuation<? super List<Booking>> continuation);

    PagingSource<Integer, Booking> getPagingSource();
}
